/*
 * Implements the cancelable operation listener with both callbacks doing nothing, for setups that
 * need no notifications.
 */
package com.stripe.transaction

internal class NoopCancelableOperationEventListener : CancelableOperationEventListener {
    override fun onCancelableOperationSet(cancelableOperationType: CancelableOperationType) = Unit

    override fun onCancelableOperationCanceled(cancelableOperationType: CancelableOperationType) = Unit
}
