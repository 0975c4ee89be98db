package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.RecoverableError
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel

/**
 * What payment collection asks of the reader or of the customer's screen.
 */
abstract class PaymentCollectionEvent

/**
 * A request for the customer's screen.
 */
abstract class UserInteractionEvent : PaymentCollectionEvent()

/**
 * A request for the reader hardware.
 */
abstract class HardwareEvent : PaymentCollectionEvent()

/**
 * A manual entry screen to show.
 */
data class ManualEntryEvent(val manualEntryState: ManualEntryModel) : UserInteractionEvent()

data class PresentPinEntryEvent(val model: PinEntryModel) : UserInteractionEvent()

data class PresentRemoveCardEvent(val model: RemoveCardModel) : UserInteractionEvent()

data class PresentPaymentConfirmationEvent(val model: PaymentConfirmationModel) : UserInteractionEvent()

data class PresentNonCardPaymentMethodsSelectionEvent(
    val model: NonCardPaymentMethodSelectionModel,
) : UserInteractionEvent()

data object RequestApplicationSelectionEvent : UserInteractionEvent()

data object SkipSurchargeConsent : UserInteractionEvent()

data object StartPinEntryEvent : HardwareEvent()

data object HardwareTransactionCancelledEvent : HardwareEvent()

data object CheckCardUntilRemovedEvent : HardwareEvent()

data class SendFinalConfirmEvent(val confirmed: Boolean) : HardwareEvent()

/**
 * Sets the reader up to take a card as [readerConfiguration] says.
 */
data class ConfigureReaderEvent(val readerConfiguration: ReaderConfiguration) : HardwareEvent()

/**
 * The screen asking the customer to present a payment method.
 */
data class PresentPaymentMethodEvent(val model: CollectionModel) : UserInteractionEvent()

/**
 * The processing screen for [amount]; [originalAmount] when it differs, [error] when a retry follows.
 */
data class PresentProcessingEvent(
    val type: TransactionType,
    val amount: Amount,
    val originalAmount: Amount?,
    val error: RecoverableError?,
) : UserInteractionEvent()

/**
 * Runs the gift card operation on the swiped card's encrypted track data.
 */
data class ExecuteGiftCardOperationEvent(
    val encryptedTrackData: String,
    val ksn: String,
    val operationType: GiftCardOperationType,
    val brand: GiftCardBrand,
    val loadAmount: Amount?,
) : HardwareEvent()

/**
 * Takes the events that payment collection yields.
 */
fun interface PaymentCollectionEventDelegate {
    fun onHandlePaymentCollectionEvent(event: PaymentCollectionEvent)
}
