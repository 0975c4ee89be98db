package com.stripe.cots.common.compatibility

/** Whether the preflight key must live in StrongBox on this device. */
interface StrongBoxEnforcement {
    fun requiresStrongBox(): Boolean
}
