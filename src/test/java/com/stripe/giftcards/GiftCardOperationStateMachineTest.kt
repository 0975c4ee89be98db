/*
 * Drives the gift-card operation state machine, built through its dagger module, with a delegate
 * that records each call as a string. startOperation followed by onWaitingForCardSwipe leads to
 * AWAITING_CARD_SWIPE. A good swipe runs the operation, and the result finishes it. A blank track,
 * or a failed swipe, goes back to reader setup with the bad-swipe prompt. A timeout or a hardware
 * cancel ends in a failure that records the state it happened in. Assertions check both the state
 * and the full call list, so the order and the number of delegate calls matter.
 */
package com.stripe.giftcards

import com.stripe.currency.Amount
import com.stripe.giftcards.dagger.GiftCardOperationStateMachineModule
import com.stripe.logging.terminal.log.LoggerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class GiftCardOperationStateMachineTest {
    /**
     * Each delegate callback appends one entry, and tests compare the whole list.
     */
    private val calls = mutableListOf<String>()
    private val delegate = object : GiftCardEventDelegate {
        override fun configureReaderForSwipe() { calls += "configure" }
        override fun showSwipePrompt(brand: GiftCardBrand, promptType: GiftCardSwipePrompt) { calls += "prompt $promptType" }
        override fun showProcessing(data: GiftCardOperationData) { calls += "processing" }
        override fun requestExecuteOperation(
            encryptedTrack2: String,
            ksn: String,
            operationType: GiftCardOperationType,
            brand: GiftCardBrand,
            amount: Amount?,
        ) { calls += "execute $operationType $brand $encryptedTrack2 $ksn ${amount?.value}" }
    }
    /**
     * Every state's handler shares the one recording delegate; the cast fails at once if the
     * module returns another implementation.
     */
    private val machine = with(GiftCardOperationStateMachineModule) {
        providesGiftCardOperationStateMachine(
            providesEmptyHandler(delegate),
            providesConfigureReaderHandler(delegate),
            providesAwaitingCardSwipeHandler(delegate),
            providesExecutingOperationHandler(delegate),
            providesFinishedHandler(delegate),
            LoggerFactory().create(GiftCardOperationStateMachineTest::class),
        ) as DefaultGiftCardOperationStateMachine
    }

    /**
     * Starts a reload of 500 and then reports that the reader is waiting, which the first test
     * shows leaves AWAITING_CARD_SWIPE after "configure" and "prompt NORMAL".
     */
    private fun startAndWait() {
        machine.startOperation(GiftCardOperationType.RELOAD, GiftCardBrand.GIVEX, Amount(500L, "usd"))
        machine.onWaitingForCardSwipe()
    }

    @Test
    fun swipeRunsTheOperationAndTheResultFinishesIt() {
        startAndWait()
        assertEquals(GiftCardOperationState.AWAITING_CARD_SWIPE, machine.getState())
        machine.onMagStripeSwipe(GiftCardEncryptedTrackData("t2", "ksn"))
        assertEquals(GiftCardOperationState.EXECUTING_OPERATION, machine.getState())
        // A swipe first shows processing and then requests the operation with the track, the KSN
        // and the amount of 500 set in startAndWait.
        assertEquals(
            listOf("configure", "prompt NORMAL", "processing", "execute RELOAD GIVEX t2 ksn 500"),
            calls,
        )
        val failure = GiftCardOperationResult.Failure(
            GiftCardOperationFailureReason.INSUFFICIENT_BALANCE,
            operationType = GiftCardOperationType.RELOAD,
        )
        // A failure result still ends in FINISHED and stays in the data until reset; after reset,
        // isActive is false.
        machine.onOperationComplete(failure)
        assertEquals(GiftCardOperationState.FINISHED, machine.getState())
        assertEquals(failure, machine.getData()?.operationResult)
        machine.reset()
        assertFalse(machine.isActive())
    }

    @Test
    fun badSwipeReconfiguresWithTheBadSwipePrompt() {
        startAndWait()
        // A track made only of a space counts as a bad swipe: the machine goes back to
        // CONFIGURE_READER instead of executing.
        machine.onMagStripeSwipe(GiftCardEncryptedTrackData(" ", "ksn"))
        assertEquals(GiftCardOperationState.CONFIGURE_READER, machine.getState())
        machine.onWaitingForCardSwipe()
        // onSwipeFailed while waiting also reconfigures the reader; both retries prompt BAD_SWIPE,
        // and "execute" never appears in the list.
        machine.onSwipeFailed()
        machine.onWaitingForCardSwipe()
        assertEquals(
            listOf("configure", "prompt NORMAL", "configure", "prompt BAD_SWIPE", "configure", "prompt BAD_SWIPE"),
            calls,
        )
    }

    @Test
    fun timeoutAndHardwareCancelFailInTheirState() {
        startAndWait()
        // A timeout while waiting ends in FINISHED with SWIPE_TIMEOUT and records
        // AWAITING_CARD_SWIPE as failedInState.
        machine.onSwipeTimeout()
        val result = machine.getData()?.operationResult as GiftCardOperationResult.Failure
        assertEquals(GiftCardOperationFailureReason.SWIPE_TIMEOUT, result.reason)
        assertEquals(GiftCardOperationState.AWAITING_CARD_SWIPE, result.failedInState)
        assertEquals(GiftCardOperationState.FINISHED, machine.getState())

        machine.reset()
        // After reset a new operation can start, with a null amount; a cancel before the reader is
        // ready records CONFIGURE_READER as failedInState.
        machine.startOperation(GiftCardOperationType.ACTIVATE, GiftCardBrand.SVS, null)
        machine.notifyHardwareCancel()
        val cancel = machine.getData()?.operationResult as GiftCardOperationResult.Failure
        assertEquals(GiftCardOperationFailureReason.HARDWARE_CANCELLED, cancel.reason)
        assertEquals(GiftCardOperationState.CONFIGURE_READER, cancel.failedInState)
    }
}
