/*
 * A single operation to cancel whatever the implementer runs.
 */
package com.payment.scope;

public interface Cancellable {
    void cancel();
}
