package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.RoutingPriority

/**
 * What one payment method collection on the Tap to Pay reader asks for.
 */
data class TtpCollectionParameters(
    val amount: Amount,
    val collectionType: TtpCollectionType,
    val intentId: String? = null,
    val chargeId: String? = null,
    val clientSecret: String? = null,
    val tlvEntries: List<TlvEntry> = emptyList(),
    val uxConfig: TtpUxConfig? = null,
    val routingPriority: RoutingPriority? = null,
    val disabledAids: List<Aid> = emptyList(),
    val paymentMethodTypes: List<PaymentMethodType> = emptyList(),
    val connectionType: TtpConnectionType? = null,
    val merchantDisplayName: String? = null,
    val requestDynamicCurrencyConversion: Boolean = false,
) {
    /** A transaction data object handed to the kernel: its tag and raw value. */
    class TlvEntry(val tag: String, val value: ByteArray)

    /** An application identifier the reader must not select. */
    data class Aid(val id: String)
}
