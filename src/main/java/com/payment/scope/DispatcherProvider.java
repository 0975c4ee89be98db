/*
 * Supplies the coroutine dispatcher an implementer wants work to run on.
 */
package com.payment.scope;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher getDispatcher();
}
