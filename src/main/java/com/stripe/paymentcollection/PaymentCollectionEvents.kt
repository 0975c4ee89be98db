package com.stripe.paymentcollection

import com.stripe.hardware.manualentry.ManualEntryModel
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
 * Takes the events that payment collection yields.
 */
fun interface PaymentCollectionEventDelegate {
    fun onHandlePaymentCollectionEvent(event: PaymentCollectionEvent)
}
