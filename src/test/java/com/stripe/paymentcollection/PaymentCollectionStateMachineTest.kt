/*
 * Drives a real PaymentCollectionStateMachine only through updateData and transitionTo, and checks
 * its state, the emitted events and the stage logger calls. It covers PIN entry, card removal,
 * payment confirmation and surcharge consent. The machine reacts to each data update in its
 * current state, so every test sets data, enters a state, then feeds changes through update. The
 * stage logger records plain strings, so the order and outcome of open and close calls can be
 * asserted.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.paymentcollection.PaymentCollectionState.CANCEL
import com.stripe.paymentcollection.PaymentCollectionState.COLLECTION_COMPLETE
import com.stripe.paymentcollection.PaymentCollectionState.ONLINE_AUTHORIZATION
import com.stripe.paymentcollection.PaymentCollectionState.PAYMENT_CONFIRMATION
import com.stripe.paymentcollection.PaymentCollectionState.PIN_ENTRY
import com.stripe.paymentcollection.PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN
import com.stripe.paymentcollection.PaymentCollectionState.PROCESSING
import com.stripe.paymentcollection.PaymentCollectionState.REMOVE_CARD
import com.stripe.paymentcollection.PaymentCollectionState.SURCHARGE_CONSENT
import com.stripe.paymentcollection.metrics.CardChoiceSelectionLogger
import com.stripe.paymentcollection.metrics.PendingPosCommand
import com.stripe.paymentcollection.metrics.PinEntryFailureReason
import com.stripe.paymentcollection.metrics.Result
import com.stripe.paymentcollection.metrics.StageEventLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConfirmData
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentState
import com.stripe.transaction.PaymentCollectionDeviceCapability
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentCollectionStateMachineTest {
    /**
     * Collects every event the machine emits, in order.
     */
    private val events = mutableListOf<PaymentCollectionEvent>()
    /**
     * Each open or close call on the PIN and remove card logs adds one string here; the other
     * stage logs are ignored.
     */
    private val stageLogs = mutableListOf<String>()
    private val stageEventLogger = object : StageEventLogger {
        override fun openPinEntryLog() { stageLogs += "open pin" }
        override fun closePinEntryLog(result: Result, data: PaymentCollectionData, failureReason: PinEntryFailureReason?) {
            // The result and failure reason are embedded as text, so a successful PIN reads "close
            // pin SUCCESS null".
            stageLogs += "close pin $result $failureReason"
        }
        override fun openRemoveCardLog() { stageLogs += "open remove" }
        override fun closeRemoveCardLog(data: PaymentCollectionData) { stageLogs += "close remove" }
        override fun openWaitForPosCommandLog(command: PendingPosCommand) = Unit
        override fun closeWaitForPosCommandLog(data: PaymentCollectionData?, nextCommand: PendingPosCommand) = Unit
        override fun openOnlineAuthenticationLog(onlineAuthType: OnlineAuthType) = Unit
        override fun closeOnlineAuthenticationLog(data: PaymentCollectionData?, terminalState: OnlineAuthState) = Unit
    }
    private val cardChoiceLogger = object : CardChoiceSelectionLogger {
        override fun openApplicationSelectionLog(data: PaymentCollectionData) = Unit
        override fun closeApplicationSelectionLog(data: PaymentCollectionData) = Unit
        override fun openTransactionCompletionLog(data: PaymentCollectionData) = Unit
        override fun closeTransactionCompletionLog(data: PaymentCollectionData) = Unit
        override fun openPaymentConfirmationLog(data: PaymentCollectionData) = Unit
        override fun closePaymentConfirmationLog(data: PaymentCollectionData) = Unit
    }
    private val logger = LoggerFactory().create(PaymentCollectionStateMachineTest::class)
    private val timer = object : PaymentCollectionStateTimer {}
    /**
     * Only these four state handlers are registered; events go to the events list.
     */
    private val machine = PaymentCollectionStateMachine(
        listOf(
            PinEntryHandler(timer, logger),
            RemoveCardHandler(timer, logger),
            PaymentConfirmationHandler(timer, logger),
            SurchargeConsentHandler(timer, logger),
        ),
        { events += it },
        stageEventLogger,
        cardChoiceLogger,
        logger,
    )
    private val amount = Amount(1000L, "usd")

    /**
     * The flag is the sole argument of the device capability; true turns a PIN cancel into a
     * retry, as the cancel test shows.
     */
    private fun data(retryUponPinCancel: Boolean = false) = PaymentCollectionData(
        amount = amount,
        transactionType = TransactionType.GIFT_CARD,
        deviceCapability = PaymentCollectionDeviceCapability(retryUponPinCancel),
        cardSlotState = ContactCardSlotState.CARD_INSERTED_CORRECTLY,
    )

    /**
     * Applies a change to the machine's current data rather than a fresh copy, so each step builds
     * on the previous one.
     */
    private fun update(change: (PaymentCollectionData) -> PaymentCollectionData) {
        machine.updateData(change(machine.getData()!!))
    }

    @Test
    fun cardReadWithPinGoesToProcessingAndRemovalCompletes() {
        machine.updateData(data().copy(pinEntryStatus = PinEntryStatus.Requested))
        machine.transitionTo(PIN_ENTRY)
        assertEquals(StartPinEntryEvent, events.first())
        update { it.copy(pinEntryStatus = PinEntryStatus.Entered, pinAsterisks = 4) }
        assertEquals(PIN_ENTRY, machine.getState())
        update { it.copy(pinEntryStatus = PinEntryStatus.Success) }
        assertEquals(PROCESSING, machine.getState())
        assertEquals(PinSound.CORRECT, (events.last() as PresentPinEntryEvent).model.pinSound)
        assertEquals(listOf("open pin", "close pin SUCCESS null"), stageLogs)

        machine.transitionTo(REMOVE_CARD)
        assertTrue(events.contains(CheckCardUntilRemovedEvent))
        assertTrue(events.last() is PresentRemoveCardEvent)
        update { it.copy(cardSlotState = ContactCardSlotState.EMPTY) }
        assertEquals(COLLECTION_COMPLETE, machine.getState())
        assertEquals("close remove", stageLogs.last())
    }

    @Test
    fun pinCancelEndsTheTransactionUnlessTheDeviceRetries() {
        machine.updateData(data().copy(pinEntryStatus = PinEntryStatus.Requested))
        machine.transitionTo(PIN_ENTRY)
        update { it.copy(pinEntryStatus = PinEntryStatus.Cancel) }
        assertEquals(HardwareTransactionCancelledEvent, events.last())
        assertEquals(PIN_ENTRY, machine.getState())
        assertEquals("close pin FAILURE CUSTOMER_CANCELLED", stageLogs.last())

        // No new transition happens here: the machine is still in PIN_ENTRY, and only the device
        // capability now allows a retry, so the same cancel prepares a new collection.
        machine.updateData(data(retryUponPinCancel = true).copy(pinEntryStatus = PinEntryStatus.Requested))
        update { it.copy(pinEntryStatus = PinEntryStatus.Cancel) }
        assertEquals(PREPARE_TO_COLLECT_AGAIN, machine.getState())
    }

    @Test
    fun merchantCancelDuringPinEntryIsLogged() {
        machine.updateData(data().copy(pinEntryStatus = PinEntryStatus.Requested))
        machine.transitionTo(PIN_ENTRY)
        machine.transitionTo(CANCEL)
        assertEquals("close pin FAILURE MERCHANT_CANCELLED", stageLogs.last())
    }

    @Test
    fun pinErrorsPrepareToCollectAgain() {
        machine.updateData(data().copy(pinEntryStatus = PinEntryStatus.Requested))
        machine.transitionTo(PIN_ENTRY)
        update { it.copy(pinEntryStatus = PinEntryStatus.IncorrectPin) }
        assertEquals(PinSound.INCORRECT, (events.last() as PresentPinEntryEvent).model.pinSound)
        update { it.copy(pinEntryStatus = PinEntryStatus.Timeout) }
        assertEquals(PREPARE_TO_COLLECT_AGAIN, machine.getState())
    }

    @Test
    fun cancelledConfirmationSendsADeclinedFinalConfirm() {
        machine.updateData(
            data().copy(
                userPaymentConfirmationStatus = UserPaymentConfirmationStatus.Requested,
                applicationLabel = "VISA CREDIT",
            ),
        )
        machine.transitionTo(PAYMENT_CONFIRMATION)
        assertTrue(events.last() is PresentPaymentConfirmationEvent)
        update { it.copy(isCancelled = true) }
        assertEquals(SendFinalConfirmEvent(confirmed = false), events.last())
        assertEquals(PROCESSING, machine.getState())
        assertEquals(UserPaymentConfirmationStatus.Completed(false), machine.getData()?.userPaymentConfirmationStatus)
    }

    @Test
    fun surchargeConsentAcceptsOrCancels() {
        val consent = SurchargeConfirmData(Amount(30L, "usd"), null, SurchargeConsentState.ConsentPending)
        machine.updateData(data().copy(surchargeConfirmData = consent))
        machine.transitionTo(SURCHARGE_CONSENT)
        assertEquals(SurchargeConsentEvent(amount, Amount(30L, "usd"), null), events.last())
        update { it.copy(surchargeConfirmData = consent) }
        assertEquals(SURCHARGE_CONSENT, machine.getState())
        update {
            it.copy(surchargeConfirmData = consent.copy(surchargeConsentState = SurchargeConsentState.Completed(SurchargeConsentResult.Accepted)))
        }
        assertEquals(ONLINE_AUTHORIZATION, machine.getState())

        // Consent is entered again and answered with Error, which ends in CANCEL rather than
        // authorization.
        machine.transitionTo(SURCHARGE_CONSENT)
        update {
            it.copy(surchargeConfirmData = consent.copy(surchargeConsentState = SurchargeConsentState.Completed(SurchargeConsentResult.Error)))
        }
        assertEquals(CANCEL, machine.getState())
    }
}
