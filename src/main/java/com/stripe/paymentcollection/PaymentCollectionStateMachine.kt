/*
 * Runs payment collection as a state machine whose handlers each register with it when it is
 * built. Registration gives a handler its machine, through which it reaches the two stage loggers
 * and sends events on to the event delegate. Data changes reach handlers through onDataUpdate,
 * narrowed to onPaymentCollectionDataUpdate. Handlers can also jump to PROCESSING when the reader
 * has already ended the transaction. The machine's own data edits copy the current data and change
 * one field, and do nothing while no data is set.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.currency.Amount
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.CardChoiceSelectionLogger
import com.stripe.paymentcollection.metrics.StageEventLogger
import com.stripe.statemachine.StateHandler
import com.stripe.statemachine.StateMachine

/**
 * Times the states of payment collection; each state handler holds the one its machine uses.
 */
interface PaymentCollectionStateTimer

/**
 * The payment collection state machine: its handlers yield events to [eventDelegate] and log their
 * stages to the two loggers.
 */
internal class PaymentCollectionStateMachine(
    handlers: List<PaymentCollectionStateHandler>,
    private val eventDelegate: PaymentCollectionEventDelegate,
    val stageEventLogger: StageEventLogger,
    val cardChoiceSelectionLogger: CardChoiceSelectionLogger,
    private val logger: PaymentCollectionLogger,
) : StateMachine<PaymentCollectionState, PaymentCollectionData>() {
    /**
     * The constructor properties are already set when this runs, so a handler can read the loggers
     * as soon as it is registered.
     */
    init {
        handlers.forEach { it.register(this) }
    }

    override fun onStateChanging(
        to: PaymentCollectionState,
        from: PaymentCollectionState?,
        data: PaymentCollectionData?,
        reason: String?,
    ) {
        // On the first transition from is null, so the line reads like "null -> COLLECTION:
        // reason".
        logger.i("onStateChanged: ${from?.name} -> ${to.name}: $reason")
    }

    fun yieldEvent(event: PaymentCollectionEvent) {
        // Handlers reach this through their protected yieldEvent, so every handler's events end up
        // at the one delegate.
        eventDelegate.onHandlePaymentCollectionEvent(event)
    }

    fun setDonationResult(donationResult: DonationResult) {
        // With no data yet the result is dropped; otherwise only donationResult changes in the
        // copy.
        getData()?.let { updateData(it.copy(donationResult = donationResult)) }
    }

    /**
     * Forgets the chosen tip, so that it is asked again.
     */
    fun resetTipSelection() {
        // With no data this does nothing; otherwise only the tip is cleared and every other field
        // is kept.
        getData()?.let { updateData(it.copy(tippingSelectionResult = null)) }
    }

    /**
     * The customer left the non-card payment methods for the card collection screen.
     */
    fun returnToCardPaymentMethodCollection() {
        // The reason string is what onStateChanging logs for this move.
        transitionTo(PaymentCollectionState.COLLECTION, "Returned to card payment method collection.")
    }
}

/**
 * The behaviour of one payment collection state. Data updates reach
 * [onPaymentCollectionDataUpdate].
 */
internal abstract class PaymentCollectionStateHandler(
    state: PaymentCollectionState,
    protected val timer: PaymentCollectionStateTimer,
    private val logger: PaymentCollectionLogger,
) : StateHandler<PaymentCollectionState, PaymentCollectionData>(state) {
    /**
     * Set only by register; reading the loggers or yielding an event before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stateMachine: PaymentCollectionStateMachine

    /**
     * Stores the machine before the base registration runs, so the field is already set when that
     * finishes.
     */
    fun register(machine: PaymentCollectionStateMachine) {
        stateMachine = machine
        super.register(machine)
    }

    /**
     * Read from the machine on each access rather than kept here.
     */
    protected val stageEventLogger: StageEventLogger
        get() = stateMachine.stageEventLogger

    protected val cardChoiceSelectionLogger: CardChoiceSelectionLogger
        get() = stateMachine.cardChoiceSelectionLogger

    /**
     * Final, so subclasses cannot replace this step and take data changes through
     * onPaymentCollectionDataUpdate instead.
     */
    final override fun onDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        onPaymentCollectionDataUpdate(data, old)
    }

    /**
     * The default ignores the update; prevData is null when there was no earlier data.
     */
    open fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, prevData: PaymentCollectionData?) {}

    protected fun yieldEvent(event: PaymentCollectionEvent) {
        stateMachine.yieldEvent(event)
    }

    protected fun generateStartPinEntryEvent() {
        yieldEvent(StartPinEntryEvent)
    }

    protected fun sendEventToCheckCardUntilRemoved() {
        yieldEvent(CheckCardUntilRemovedEvent)
    }

    /**
     * interactionRequest defaults to null; the other values go into the PIN entry screen's model
     * unchanged.
     */
    protected fun generateUserInteractionEvent(
        transactionAmount: Amount,
        pinAsterisks: Int,
        availablePinEntryLanguages: String?,
        interactionRequest: String? = null,
        enableCustomerCancellation: Boolean,
        accessibilityOutput: Int?,
        pinSound: PinSound,
        applicationLabel: String?,
        displayAmount: Amount?,
    ) {
        // The arguments are positional, so their order must match PinEntryModel's constructor.
        yieldEvent(
            PresentPinEntryEvent(
                PinEntryModel(
                    transactionAmount,
                    pinAsterisks,
                    availablePinEntryLanguages,
                    interactionRequest,
                    enableCustomerCancellation,
                    accessibilityOutput,
                    pinSound,
                    applicationLabel,
                    displayAmount,
                ),
            ),
        )
    }

    /**
     * The number of PIN digits entered, when it changed since [prevData].
     */
    protected fun getPinEntryAccessibilityData(data: PaymentCollectionData, prevData: PaymentCollectionData?): Int? =
        data.pinAsterisks.takeIf { it != prevData?.pinAsterisks }

    /**
     * A transaction the reader has already ended needs no confirmation: it goes on to PROCESSING.
     */
    protected fun checkForPrematureTransactionCompletionAndTransitionIfNeeded(data: PaymentCollectionData): Boolean {
        // Without a hardware result the transaction is still open and nothing happens.
        data.hardwareTransactionResult ?: return false
        logger.w("Transaction ended before confirmation", "result" to data.hardwareTransactionResult)
        transitionTo(PaymentCollectionState.PROCESSING, "Transaction ended before confirmation.")
        // True tells the caller that the move to PROCESSING has already been made.
        return true
    }

    /**
     * Success gives CORRECT; IncorrectPin, WrongPinLength and CardError give INCORRECT; every
     * other status gives NONE.
     */
    protected fun PinEntryStatus.toPinSound(): PinSound = when (this) {
        PinEntryStatus.Success -> PinSound.CORRECT
        PinEntryStatus.IncorrectPin,
        PinEntryStatus.WrongPinLength,
        PinEntryStatus.CardError,
        -> PinSound.INCORRECT
        else -> PinSound.NONE
    }
}
