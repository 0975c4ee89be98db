package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.OfflineDetails
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * What a payment method collection on the reader is for.
 */
sealed class PaymentMethodCollectionType {
    /**
     * A card read for a payment intent, in the order the collect operation hands its values.
     */
    data class Sale(
        val intentId: String?,
        val amount: Amount,
        val skipTipping: Boolean,
        val skipDonation: Boolean,
        val manualEntry: Boolean,
        val isCollectingOffline: Boolean,
        val isDeferredSca: Boolean,
        val updatePaymentIntent: Boolean,
        val tipEligibleAmount: Amount?,
        val routingPriorities: List<PaymentMethodOptions.RoutingPriority>?,
        val stripeAccountId: String?,
        val offlineDetails: OfflineDetails?,
        val requestDynamicCurrencyConversion: Boolean,
        val enableCustomerCancellation: Boolean,
        val paymentIntent: com.stripe.proto.model.rest.PaymentIntent?,
        val offlineBehavior: String?,
        val surchargeNotice: String?,
        val paymentMethodTypes: List<PaymentMethodType>,
        val requestIncrementalAuthSupport: Boolean,
        val shouldForcePinEntry: Boolean,
        val allowRedisplay: AllowRedisplay?,
        val motoConfiguration: MotoConfiguration?,
        val giftCardBrand: GiftCardBrand?,
    ) : PaymentMethodCollectionType()

    /**
     * A card read to save (or verify) it for a setup intent. The setup collect operation hands the
     * first twelve values in order; the Tap to Pay reader names the ones it sets.
     */
    data class SetupIntent(
        val intentId: String?,
        val allowManualEntry: Boolean = false,
        val enableCustomerCancellation: Boolean = false,
        val isOffline: Boolean = false,
        val isDeferredAuthorizationCountry: Boolean = false,
        val offlineDetails: OfflineDetails? = null,
        val offlineBehavior: String? = null,
        val clientSecret: com.stripe.proto.model.rest.SetupIntent,
        val forcePinEntry: Boolean = false,
        val allowRedisplay: AllowRedisplay? = null,
        val motoConfiguration: MotoConfiguration? = null,
        val collectionReason: CollectSetupIntentConfiguration.CollectionReason? = null,
        val allowOfflineVisa: Boolean = false,
        val allowMobileJcb: Boolean = false,
        val allowInteracSetup: Boolean = false,
        val allowCardholderNoCvm: Boolean? = null,
        val allowMerchantNoCvmInterac: Boolean? = null,
        val enableConfirmationToken: Boolean = false,
        val onBehalfOf: String? = null,
        val brandSelectionData: String? = null,
    ) : PaymentMethodCollectionType()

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
