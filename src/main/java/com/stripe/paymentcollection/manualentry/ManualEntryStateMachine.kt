package com.stripe.paymentcollection.manualentry

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.StartPinEntryEvent
import com.stripe.statemachine.StateHandler
import com.stripe.statemachine.StateMachine
import java.util.function.BooleanSupplier

enum class ManualEntryState {
    EMPTY,
    CONFIGURE_READER,
    EXPIRY_DATE_ENTRY,
    CVV_ENTRY,
    CONFIRM_DETAILS,
    FINISHED,
}

/**
 * What manual card entry knows: the amount, what was entered so far, and where the result goes.
 * [skipCvv] is asked each time a screen is drawn.
 */
data class ManualEntryData(
    val amount: Amount = Amount(0L, CurrencyCode.USD),
    val transactionType: TransactionType? = null,
    val emvTransactionType: EmvTransactionType = EmvTransactionType.TRADITIONAL,
    val skipCvv: BooleanSupplier = BooleanSupplier { false },
    val expiryDateUnmaskedDigits: String = "",
    val cvvAsteriskCount: Int = 0,
    val showError: Boolean = false,
    val encryptedData: ManualEntryEncryptedData? = null,
    val zipCode: String? = null,
    val collectionResult: ManualEntryResult? = null,
    val resultListener: (ManualEntryResult) -> Unit = {},
)

/**
 * The card data that the reader encrypted from the keyed entry, with what may be shown of it.
 */
data class ManualEntryEncryptedData(val maskedPan: String?, val expiryDate: String?)

/**
 * The manual card entry state machine.
 */
internal class ManualEntryStateMachine(handlers: List<ManualEntryHandler>) : StateMachine<ManualEntryState, ManualEntryData>() {
    init {
        handlers.forEach { it.register(this) }
        transitionTo(ManualEntryState.EMPTY)
    }
}

/**
 * A state of manual entry, which shows its screens through [eventDelegate].
 */
internal abstract class ManualEntryHandler(
    state: ManualEntryState,
    protected val eventDelegate: PaymentCollectionEventDelegate,
) : StateHandler<ManualEntryState, ManualEntryData>(state) {
    final override fun onDataUpdate(data: ManualEntryData, old: ManualEntryData?) {
        onProcessDataUpdate(data, old)
    }

    open fun onProcessDataUpdate(new: ManualEntryData, old: ManualEntryData?) {}

    /**
     * Asks the reader to take the digits from its keypad.
     */
    protected fun sendStartPinEvent() {
        eventDelegate.onHandlePaymentCollectionEvent(StartPinEntryEvent)
    }
}
