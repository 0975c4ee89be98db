package com.stripe.transaction

/**
 * What the transaction knows of the operation that a cancel would stop: whether it can be canceled
 * right now.
 */
interface CancelableOperationContext {
    fun setCurrentlyCancelable(isCancelable: Boolean)
}
