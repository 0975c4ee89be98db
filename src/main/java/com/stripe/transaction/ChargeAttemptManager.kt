package com.stripe.transaction

/**
 * Holds the charge attempt of the transaction in progress and the one listener that its changes go
 * to.
 */
interface ChargeAttemptManager {
    var chargeAttempt: ChargeAttempt?

    fun setChargeAttemptListener(listener: ChargeAttemptChangeListener)
}

/**
 * Tells the listener of each new attempt; clearing the attempt, or setting an equal one, tells
 * nothing.
 */
class DefaultChargeAttemptManager : ChargeAttemptManager {
    private var listener: ChargeAttemptChangeListener? = null

    override var chargeAttempt: ChargeAttempt? = null
        set(value) {
            val changed = value != field
            field = value
            if (changed && value != null) listener?.onChargeAttemptChanged(value)
        }

    override fun setChargeAttemptListener(listener: ChargeAttemptChangeListener) {
        this.listener = listener
    }
}
