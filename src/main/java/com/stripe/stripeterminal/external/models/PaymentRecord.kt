/*
 * Models a payment record as an immutable value that kotlinx.serialization can encode and decode
 * and Java serialization can carry, with nested amount and processor types built the same way.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding needs just that key; an absent created or livemode reads as
 * 0 or false, the same as an explicit zero or false.
 */
@Serializable
data class PaymentRecord(
    val id: String,
    val amount: Amount? = null,
    val amountAuthorized: Amount? = null,
    val amountGuaranteed: Amount? = null,
    val amountRequested: Amount? = null,
    val amountRefunded: Amount? = null,
    val created: Long = 0,
    val customerPresence: String? = null,
    val description: String? = null,
    val latestPaymentAttemptRecord: String? = null,
    val livemode: Boolean = false,
    val paymentMethodDetails: PaymentMethodDetails? = null,
    val processorDetails: ProcessorDetails? = null
) : java.io.Serializable {
    /**
     * Both parts are optional, so an amount may have a value without a currency, or neither.
     */
    @Serializable
    data class Amount(
        val currency: String? = null,
        val value: Long? = null
    ) : java.io.Serializable

    @Serializable
    data class ProcessorDetails(val type: String? = null, val svs: Svs? = null) :
        java.io.Serializable {
        @Serializable
        data class Svs(val paymentReference: String? = null) : java.io.Serializable
    }

    /*
    This function is overridden so that the string form never shows the value of the following fields:
     * customerPresence
     * description
     */
    override fun toString(): String {
        // This string is written out by hand, so a new constructor field is left out of it until
        // it is added here.
        return "PaymentRecord(" +
                "id=$id, " +
                "amount=$amount, " +
                "amountAuthorized=$amountAuthorized, " +
                "amountGuaranteed=$amountGuaranteed, " +
                "amountRequested=$amountRequested, " +
                "amountRefunded=$amountRefunded, " +
                "created=$created, " +
                "customerPresence=██, " +
                "description=██, " +
                "latestPaymentAttemptRecord=$latestPaymentAttemptRecord, " +
                "livemode=$livemode, " +
                "paymentMethodDetails=$paymentMethodDetails, " +
                "processorDetails=$processorDetails" +
                ")"
    }
}
