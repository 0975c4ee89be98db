package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.stripeterminal.external.models.OfflineDetails

/**
 * What a payment method collection on the reader is for.
 */
sealed class PaymentMethodCollectionType {
    /**
     * A collection of card data that is handed back as it was read, without a payment.
     */
    data class Passthrough(
        val passthroughType: PassthroughType,
        val enableCustomerCancellation: Boolean,
    ) : PaymentMethodCollectionType() {
        enum class PassthroughType {
            MAGSTRIPE,
            NFC_UID,
        }
    }

    data class GiftCard(
        val giftCardOperationType: GiftCardOperationType,
        val giftCardBrand: GiftCardBrand,
        val amount: Amount?,
        val onBehalfOf: String?,
    ) : PaymentMethodCollectionType()

    /**
     * A second collection of the card that a payment intent was collected with, which the issuer
     * asked to authenticate (a PIN, or the customer's own device).
     */
    data class StrongCustomerAuthentication(
        val intentId: String,
        val offlineDetails: OfflineDetails?,
        val amountToDisplay: Amount,
        val requirement: Requirement,
        val allowCustomerCancel: Boolean,
    ) : PaymentMethodCollectionType() {
        enum class Requirement {
            GENERIC,
            OFFLINE_PIN,
            ONLINE_OR_OFFLINE_PIN,
        }
    }

    data class Refund(
        val chargeId: String?,
        val paymentIntentId: String?,
        val clientSecret: String?,
        val amount: Amount,
        val enableCustomerCancellation: Boolean,
    ) : PaymentMethodCollectionType()
}
