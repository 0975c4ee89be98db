/*
 * Drives a manual-entry state machine built from four handlers that all share one delegate. The
 * delegate appends every PaymentCollectionEvent to events, so each test reads the emitted screen
 * models back from that list. Data goes in through updateData and screens change through
 * transitionTo. The first test walks the expiry date, CVV and confirm-details screens. The second
 * checks the finished state's one-time result handoff and reset. JUnit builds a new instance per
 * test method, so the two tests share no events or machine state.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.paymentcollection.ManualEntryEvent
import com.stripe.paymentcollection.PaymentCollectionEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.StartPinEntryEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class ManualEntryStateMachineTest {
    private val events = mutableListOf<PaymentCollectionEvent>()
    private val delegate = PaymentCollectionEventDelegate { events += it }
    private val logger = LoggerFactory().create(ManualEntryStateMachineTest::class)
    private val machine = ManualEntryStateMachine(
        listOf(
            CvvEntryHandler(delegate, logger),
            ExpiryDateEntryHandler(delegate, logger),
            ConfirmDetailsHandler(delegate, logger),
            FinishedHandler(delegate, logger),
        ),
    )

    @Test
    fun entryScreensCountTheirStepsAndFollowTheDigits() {
        // skipCvv is read through a lambda, so flipping this var later changes what the machine
        // sees without supplying new data.
        var skipCvv = true
        machine.updateData(ManualEntryData(skipCvv = { skipCvv }, expiryDateUnmaskedDigits = "12"))
        machine.transitionTo(ManualEntryState.EXPIRY_DATE_ENTRY)
        // With CVV skipped, the expiry screen counts 3 steps; events[0] is its model and events[1]
        // is the pin-entry start that follows it.
        assertEquals(3, ((events[0] as ManualEntryEvent).manualEntryState as ExpiryDateModel).numberOfSteps)
        assertEquals(StartPinEntryEvent, events[1])

        skipCvv = false
        machine.transitionTo(ManualEntryState.CVV_ENTRY)
        machine.updateData(machine.getData()!!.copy(cvvAsteriskCount = 2, showError = true))
        val cvv = (events.last() as ManualEntryEvent).manualEntryState as CvvModel
        // With CVV back on, the step count rises to 4, and updateData re-emits the CVV model with
        // the new asterisk count and error flag.
        assertEquals(listOf(4, 2, true), listOf(cvv.numberOfSteps, cvv.cvvAsteriskCount, cvv.showError))
        // Five events so far: the two from the expiry screen plus three from moving to CVV and
        // updating its data.
        assertEquals(5, events.size)

        machine.updateData(machine.getData()!!.copy(encryptedData = ManualEntryEncryptedData("424242******4242", " ")))
        machine.transitionTo(ManualEntryState.CONFIRM_DETAILS)
        val details = (events.last() as ManualEntryEvent).manualEntryState as ConfirmDetailsModel
        // The confirm screen takes the masked PAN from encryptedData, shows the placeholder where
        // an expiry would be, and takes cvvLength from the asterisk count of 2.
        assertEquals(listOf("424242******4242", ConfirmDetailsHandler.REDACTED_EXPIRY_PLACEHOLDER, 2), listOf(details.maskedPan, details.expiryDate, details.cvvLength))
    }

    @Test
    fun finishingHandsOnTheResultOnceAndStartsOver() {
        val results = mutableListOf<ManualEntryResult>()
        val result = ManualEntryResult()
        machine.updateData(ManualEntryData(collectionResult = result, resultListener = { results += it }))
        // The FINISHED handler passes collectionResult to resultListener, then returns the machine
        // to EMPTY and drops the result from its data.
        machine.transitionTo(ManualEntryState.FINISHED)
        assertEquals(listOf(result), results)
        assertEquals(ManualEntryState.EMPTY, machine.getState())
        assertEquals(null, machine.getData()?.collectionResult)

        machine.transitionTo(ManualEntryState.FINISHED)
        // A second FINISHED finds no result left, so the listener is not called again and the
        // count stays at 1.
        assertEquals(1, results.size)
    }
}
