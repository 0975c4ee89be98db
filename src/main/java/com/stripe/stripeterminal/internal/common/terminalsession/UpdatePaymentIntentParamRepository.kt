package com.stripe.stripeterminal.internal.common.terminalsession

/**
 * Remembers, for the intent being collected, whether the caller asked that the intent be updated
 * (which a later surcharge needs). A new intent starts unset; the same intent keeps its choice.
 */
internal class UpdatePaymentIntentParamRepository {
    private var intentId: String? = null

    @Volatile
    var isUpdatePaymentIntentParamSet: Boolean = false
        private set

    @Synchronized
    fun resetIfNewPaymentIntent(intentId: String) {
        if (intentId != this.intentId) isUpdatePaymentIntentParamSet = false
    }

    @Synchronized
    fun setIfNewPaymentIntent(intentId: String, updatePaymentIntent: Boolean) {
        if (intentId != this.intentId) {
            this.intentId = intentId
            isUpdatePaymentIntentParamSet = updatePaymentIntent
        }
    }

    @Synchronized
    fun forceReset() {
        intentId = null
        isUpdatePaymentIntentParamSet = false
    }
}
