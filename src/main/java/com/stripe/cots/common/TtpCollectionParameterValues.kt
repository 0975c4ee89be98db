package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpUxConfig
import com.stripe.cots.common.debug.TtpTlvEntry
import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.RoutingPriority

/** What the reader service is asked to collect, and for which intent. */
data class TtpCollectionParameters(
    val amount: Amount,
    val collectionType: TtpCollectionType,
    val intentId: String? = null,
    val tlvEntries: List<TtpTlvEntry> = emptyList(),
    val uxConfig: TtpUxConfig? = null,
    val routingPriority: RoutingPriority? = null,
    val disabledAids: List<Aid> = emptyList(),
    val paymentMethodTypes: List<PaymentMethodType> = emptyList(),
    val connectionType: TtpConnectionType? = null,
    val merchantDisplayName: String? = null,
    val requestDynamicCurrencyConversion: Boolean = false,
    val chargeId: String? = null,
    val clientSecret: String? = null,
) {
    /** A card application that the reader must not select, by its id. */
    data class Aid(val id: String)
}
