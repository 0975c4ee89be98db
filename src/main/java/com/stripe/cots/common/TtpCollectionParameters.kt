/*
 * Maps tap-to-pay collection parameters onto the PaymentMethodCollectionType that the transaction
 * layer consumes. It picks one of three variants by collection type, and SAVE_CARD and VERIFY both
 * produce the same setup-intent variant.
 */
package com.stripe.cots.common

import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.rest.SetupIntent
import com.stripe.stripeterminal.external.models.RoutingPriority
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * The when is exhaustive over TtpCollectionType, so adding a new collection type stops compilation
 * until it gets a branch here.
 */
fun TtpCollectionParameters.toPaymentMethodCollectionType(): PaymentMethodCollectionType = when (collectionType) {
    TtpCollectionType.SALE -> {
        // Arguments are positional. The routing priority, when set, becomes a single-element list
        // holding its proto value; otherwise null is passed.
        PaymentMethodCollectionType.Sale(
            intentId,
            amount,
            true,
            true,
            false,
            false,
            false,
            false,
            null,
            routingPriority?.let { listOf(it.toProto()) },
            null,
            null,
            requestDynamicCurrencyConversion,
            true,
            null,
            null,
            null,
            paymentMethodTypes,
            false,
            false,
            null,
            null,
            null,
        )
    }
    TtpCollectionType.SAVE_CARD, TtpCollectionType.VERIFY -> {
        // When intentId is null, the setup intent used as client secret is built from an empty
        // string.
        PaymentMethodCollectionType.SetupIntent(
            intentId = intentId,
            allowOfflineVisa = false,
            allowMobileJcb = true,
            allowInteracSetup = false,
            allowManualEntry = false,
            allowCardholderNoCvm = null,
            allowMerchantNoCvmInterac = null,
            clientSecret = SetupIntent(intentId ?: ""),
            enableConfirmationToken = false,
            onBehalfOf = null,
            brandSelectionData = null,
        )
    }
    TtpCollectionType.REFUND -> {
        PaymentMethodCollectionType.Refund(
            chargeId,
            intentId,
            clientSecret,
            amount,
            true,
        )
    }
}

/**
 * Exhaustive over both routing priorities, so a new RoutingPriority constant breaks compilation
 * until it is mapped here.
 */
private fun RoutingPriority.toProto(): PaymentMethodOptions.RoutingPriority {
    return when (this) {
        RoutingPriority.DOMESTIC -> PaymentMethodOptions.RoutingPriority.domestic
        RoutingPriority.INTERNATIONAL -> PaymentMethodOptions.RoutingPriority.international
    }
}
