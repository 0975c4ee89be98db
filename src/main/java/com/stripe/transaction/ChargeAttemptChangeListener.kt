package com.stripe.transaction

/**
 * Told of changes to the charge attempt in progress; the adapters stand in this role.
 */
interface ChargeAttemptChangeListener {
    fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt)
}
