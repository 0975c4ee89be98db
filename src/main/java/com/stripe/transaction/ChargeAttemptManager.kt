package com.stripe.transaction

/**
 * Holds the one listener that charge attempt changes go to.
 */
interface ChargeAttemptManager {
    fun setChargeAttemptListener(listener: ChargeAttemptChangeListener)
}
