/*
 * Combines cancellation, dispatcher lookup and coroutine scope into one type.
 */
package com.payment.scope;

import kotlinx.coroutines.CoroutineScope;

public interface ProcessScope extends Cancellable, DispatcherProvider, CoroutineScope {
}
