package com.stripe.transaction.coordinator

import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethod
import com.stripe.stripeterminal.external.models.SetupIntent

/** What a transaction collected, by kind. */
sealed class TransactionCollectiblePayment {
    data class PaymentMethodModel(val paymentIntent: PaymentIntent) : TransactionCollectiblePayment()

    data class SetupIntentModel(val setupIntent: SetupIntent) : TransactionCollectiblePayment()

    /** A reusable card: the method the API confirmed, and the card as the reader read it. */
    data class ReusableCardModel(
        val confirmedRRCPaymentMethod: PaymentMethod?,
        val collectiblePayment: com.stripe.proto.model.sdk.PaymentMethod?,
    ) : TransactionCollectiblePayment()

    data class CollectedDataModel(val collectedData: CollectedData) : TransactionCollectiblePayment()

    /** A refund: its payment method is the transaction's current payment. */
    data object RefundModel : TransactionCollectiblePayment()

    data object GiftCardModel : TransactionCollectiblePayment()
}
