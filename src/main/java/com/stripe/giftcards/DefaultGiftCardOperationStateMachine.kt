/*
 * Runs one magnetic-stripe gift card operation, keeping a single GiftCardOperationData record that
 * every public call copies and replaces through updateData. Calls made while the machine is in
 * EMPTY are ignored; startOperation is the one exception, and it is ignored in every other state.
 * Reader and kernel events change flags on the data. The state handlers react to those flags and
 * move between CONFIGURE_READER, AWAITING_CARD_SWIPE and EXECUTING_OPERATION. A bad swipe loops
 * back to CONFIGURE_READER. Timeouts, device failures and hardware cancels only record a Failure
 * result. reset returns to EMPTY from any state.
 */
package com.stripe.giftcards

import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.statemachine.StateMachine

/**
 * The state machine responsible for taking magnetic-stripe-only, gift card operation commands from the merchant, executing them, and
 * reporting the result. It is kicked off by the startOperation method, and is reset by the reset method.
 *
 * The states are:
 *  - [GiftCardOperationState.EMPTY]: When no operation is in progress, before the merchant has requested an operation
 *  - [GiftCardOperationState.CONFIGURE_READER]: After an operation has been started
 *  - [GiftCardOperationState.AWAITING_CARD_SWIPE]: Once the card information collection has started
 *  - [GiftCardOperationState.EXECUTING_OPERATION]: Once we receive a valid gift card swipe. The encrypted track data is
 *    handed to the event delegate to execute the operation
 *
 */
internal class DefaultGiftCardOperationStateMachine(
    private val emptyHandler: EmptyHandler,
    private val configureReaderHandler: ConfigureReaderHandler,
    private val awaitingCardSwipeHandler: AwaitingCardSwipeHandler,
    private val executingOperationHandler: ExecutingOperationHandler,
    private val finishedHandler: FinishedHandler,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) :
    StateMachine<GiftCardOperationState, GiftCardOperationData>(), GiftCardOperationStateMachine {
    /**
     * The handlers are registered before the first transition, so the EMPTY handler is in place
     * when the machine enters its starting state.
     */
    init {
        logger.i("registerHandlers")
        registerHandlers()
        transitionTo(GiftCardOperationState.EMPTY)
    }

    override fun onStateChanging(
        to: GiftCardOperationState,
        from: GiftCardOperationState?,
        data: GiftCardOperationData?,
        reason: String?
    ) {
        logger.i(
            "onStateChanged: ${from?.name} -> ${to.name}: $reason"
        )
    }

    override fun reset() {
        transitionTo(GiftCardOperationState.EMPTY)
    }

    override fun startOperation(operationType: GiftCardOperationType, brand: GiftCardBrand, amount: Amount?) {
        // Guard against a second start overwriting the data of an operation already in progress.
        if (isActive()) return

        updateData(
            GiftCardOperationData(
                operationType = operationType,
                brand = brand,
                loadAmount = amount,
                isWaitingForCard = false,
                showBadSwipePrompt = false,
                encryptedTrackData = null,
                recoverableFailureReason = null,
                operationResult = null,
                isMerchantCancelled = false,
                kernelConfirmedCancel = false
            )
        )
        // The data is stored before this transition, so the CONFIGURE_READER handler's onEnter
        // already sees the new operation.
        transitionTo(GiftCardOperationState.CONFIGURE_READER)
    }

    override fun onWaitingForCardSwipe() {
        if (!isActive()) return
        val data = getData() ?: return

        // The waiting flag is only raised while configuring the reader. The same callback in any
        // other state leaves the data unchanged.
        if (getState() == GiftCardOperationState.CONFIGURE_READER) {
            updateData(data.copy(isWaitingForCard = true))
        }
    }

    /**
     * Clearing isWaitingForCard while storing the track data is what lets AwaitingCardSwipeHandler
     * advance to EXECUTING_OPERATION.
     */
    override fun onMagStripeSwipe(encryptedTrackData: GiftCardEncryptedTrackData) {
        if (!isActive()) return
        val data = getData() ?: return

        updateData(
            data.copy(
                isWaitingForCard = false,
                showBadSwipePrompt = false,
                encryptedTrackData = encryptedTrackData
            )
        )
    }

    override fun onOperationComplete(result: GiftCardOperationResult) {
        if (!isActive()) return
        val data = getData() ?: return

        // Only the result is recorded. No transition is made here, so leaving the current state is
        // up to the state handlers.
        updateData(data.copy(operationResult = result))
    }

    override fun onSwipeTimeout() {
        failAt(GiftCardOperationFailureReason.SWIPE_TIMEOUT)
    }

    override fun onSwipeFailed() {
        // A failed swipe is not fatal: the operation goes back to reader configuration with the
        // bad-swipe prompt.
        restartOperation()
    }

    override fun onDeviceFailure() {
        failAt(GiftCardOperationFailureReason.DEVICE_FAILURE)
    }

    override fun notifyMerchantCancel() {
        if (!isActive()) return
        val data = getData() ?: return
        // Repeated merchant cancels are dropped, so the data only changes on the first one.
        if (data.isMerchantCancelled) return

        updateData(
            data.copy(
                isMerchantCancelled = true,
                isWaitingForCard = false
            )
        )
    }

    override fun notifyHardwareCancel() {
        if (!isActive()) return
        val data = getData() ?: return

        // The Failure records the state the cancel arrived in. If no state is set, it falls back
        // to EMPTY.
        val failedResult = GiftCardOperationResult.Failure(
            GiftCardOperationFailureReason.HARDWARE_CANCELLED,
            getState() ?: GiftCardOperationState.EMPTY,
            data.operationType
        )

        updateData(
            data.copy(
                isWaitingForCard = false,
                operationResult = failedResult
            )
        )
    }

    /**
     * A null state also counts as active, since only EMPTY compares equal here.
     */
    override fun isActive(): Boolean {
        return getState() != GiftCardOperationState.EMPTY
    }

    /**
     * Restart the operation, by transitioning back to the configure reader state
     */
    private fun restartOperation() {
        // Setting showBadSwipePrompt and dropping the stale track data means the next swipe prompt
        // uses BAD_SWIPE. It also keeps the old data from triggering execution.
        if (!isActive()) return
        val data = getData() ?: return

        updateData(
            data.copy(
                isWaitingForCard = false,
                showBadSwipePrompt = true,
                encryptedTrackData = null
            )
        )
        transitionTo(GiftCardOperationState.CONFIGURE_READER)
    }

    /**
     * For example, a timeout while in AWAITING_CARD_SWIPE stores Failure(SWIPE_TIMEOUT,
     * AWAITING_CARD_SWIPE, operationType) and does not change state.
     */
    private fun failAt(reason: GiftCardOperationFailureReason) {
        if (!isActive()) return
        val data = getData() ?: return

        updateData(
            data.copy(
                isWaitingForCard = false,
                operationResult = GiftCardOperationResult.Failure(
                    reason,
                    getState() ?: GiftCardOperationState.EMPTY,
                    data.operationType
                )
            )
        )
    }

    /**
     * Each handler is given this machine. Registration runs once, from init.
     */
    private fun registerHandlers() {
        emptyHandler.register(this)
        configureReaderHandler.register(this)
        awaitingCardSwipeHandler.register(this)
        executingOperationHandler.register(this)
        finishedHandler.register(this)
    }
}
