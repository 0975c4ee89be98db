/*
 * Carries any Exception as the cause of an MposException.
 */
package com.payment.errors;

import com.talrolio.mpos.sdk.core.exception.MposException;

public final class WrappedException extends MposException {
    public WrappedException(final Exception cause) {
        super((Throwable) cause);
    }
}
