package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isMposDevice
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isShopifyDevice
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.getCancelable
import kotlinx.atomicfu.AtomicRef
import kotlinx.atomicfu.atomic
import com.stripe.transaction.TransactionRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

/**
 * The [ReconnectReaderOperation] handles reader reconnection by managing a coordinated state machine
 * that prevents disconnect handlers from interfering with reconnection operations.
 *
 * This operation maintains a [ReconnectionAttemptState] that is the single source of truth for the
 * reconnection operation. When a disconnect occurs, [notifyReaderDisconnected] is called which
 * coordinates with the reconnection state to decide whether the disconnect interrupts
 * post-reconnection processing.
 *
 * Each disconnect state determines specific recovery handling:
 * - ADAPTER_RECONNECTION → Ignore (the adapter handles it)
 * - POST_RECONNECTION_PROCESSING → Set state to DISCONNECTED_DURING_PROCESSING
 * - DISCONNECTED_DURING_PROCESSING, Success, Failed → Ignore
 */
internal class ReconnectReaderOperation(
    private val reader: Reader,
    internal val disconnectReason: DisconnectReason,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val transactionRepository: TransactionRepository,
    private val readerSession: ReaderSession,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    callback: Callback,
) : CancelableOperation<Callback>(callback) {
    override val adapterType: AdapterType
        get() = adapter.adapterType()
    override val cancelableOperationContext get() = transactionRepository.cancelableOperationContext

    companion object {
        /**
         * Maximum number of reconnection attempts before failing with NOT_CONNECTED_TO_READER.
         *
         * After a reader disconnects during reconnection processing, the SDK will automatically
         * retry reconnection up to this many times before giving up.
         */
        private const val MAX_RECONNECT_ATTEMPTS = 3
    }

    /**
     * Whether this reconnection is recovering from a reader reboot.
     *
     * In that case an exception during post-reconnection processing leads to another
     * attempt when the reader disconnected meanwhile, rather than immediately failing.
     */
    private fun isReconnectingAfterReboot(): Boolean {
        // Only these two reasons enable the retry-on-exception path in
        // attemptReconnectionWithRetries.
        return setOf(DisconnectReason.REBOOT_REQUESTED, DisconnectReason.SECURITY_REBOOT).contains(disconnectReason)
    }

    // Single source of truth for reconnection state
    private val reconnectionState: AtomicRef<ReconnectionAttemptState> =
        atomic(ReconnectionAttemptState.AdapterReconnection)

    /**
     * Internal state tracking for the reconnection operation.
     *
     * This is the single source of truth for reconnection progress and disconnect coordination.
     * The state machine begins in AdapterReconnection, progresses through PostReconnectionProcessing,
     * and can transition to any terminal state. DisconnectedDuringProcessing acts as a special
     * intermediate state that coordinates with disconnect handling.
     */
    private sealed interface ReconnectionAttemptState {
        /** Initial state - adapter reconnection in progress */
        object AdapterReconnection : ReconnectionAttemptState

        /** Post-reconnection processing - a disconnect here moves to DisconnectedDuringProcessing */
        object PostReconnectionProcessing : ReconnectionAttemptState

        /** Disconnect occurred during processing - signals end of current attempt */
        data class DisconnectedDuringProcessing(val reason: DisconnectReason) :
            ReconnectionAttemptState

        /** Success - reconnection completed successfully */
        data class Succeeded(val reader: Reader) : ReconnectionAttemptState

        /** Failure - reconnection failed with exception */
        data class Failed(val exception: TerminalException) : ReconnectionAttemptState
    }

    /**
     * Checks if the reconnection operation has completed in a terminal state.
     */
    internal fun isComplete(): Boolean {
        // DisconnectedDuringProcessing does not count as complete, because the retry loop may
        // still start another attempt from it.
        return when (reconnectionState.value) {
            is ReconnectionAttemptState.Succeeded, is ReconnectionAttemptState.Failed -> true
            else -> false
        }
    }

    /**
     * Called when a disconnect event is received.
     *
     * This method implements the core state machine to coordinate disconnect handling:
     * 1. If in PostReconnectionProcessing → Mark as disconnected during processing
     * 2. Otherwise → Log and ignore (adapter handles its own reconnection attempts)
     *
     * @param reason The current disconnect reason
     */
    internal fun notifyReaderDisconnected(reason: DisconnectReason) {
        // If we're in post-reconnection processing and the reader disconnected,
        // mark that it happened so the reconnection operation can respond appropriately
        if (reconnectionState.compareAndSet(
                expect = ReconnectionAttemptState.PostReconnectionProcessing,
                update = ReconnectionAttemptState.DisconnectedDuringProcessing(reason),
            )
        ) {
            // Only the transition out of PostReconnectionProcessing is taken. A second disconnect
            // in the same attempt fails the compare-and-set, so the first reason is kept.
            logger.d(
                "Reader disconnected during post-reconnection processing",
                "current_disconnect" to reason,
                "original_disconnect" to disconnectReason
            )
        } else {
            // all other states (AdapterReconnection) are handled by the adapter's reconnection logic
            logger.d(
                "Ignoring disconnect - adapter reconnection not yet complete",
                "disconnect_reason" to reason,
                "current_state" to reconnectionState.value
            )
        }
    }

    /**
     * Override to implement custom execution flow that handles disconnects during reconnection.
     *
     * The reconnection process is wrapped in a retry loop that attempts reconnection up to
     * [MAX_RECONNECT_ATTEMPTS] times. If the reader disconnects during post-reconnection processing,
     * the attempt is automatically retried.
     */
    override fun executeIfNotCanceled() {
        // Reported once before the loop, not once per attempt.
        statusManager.reportReaderReconnecting(getCancelable(), disconnectReason)

        // Blocks the calling thread for the whole retry loop, including up to 100ms per attempt
        // spent waiting for disconnect signals.
        val finalState = runBlocking {
            attemptReconnectionWithRetries()
        }

        when (finalState) {
            is ReconnectionAttemptState.Succeeded -> {
                logger.d("Retry loop succeeded, reporting success")
                onSuccess(finalState.reader)
            }
            is ReconnectionAttemptState.Failed -> {
                logger.d("Retry loop failed, cleaning up and reporting failure")
                // A Failed state always carries the exception to throw. For a disconnect on the
                // last attempt that is NOT_CONNECTED_TO_READER rather than an adapter error.
                throw finalState.exception
            }
            else -> {
                // This should never happen - we exit the loop with a terminal state or throw
                throw TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Unexpected state after retry loop: $finalState"
                )
            }
        }
    }

    /**
     * Attempts reconnection up to [MAX_RECONNECT_ATTEMPTS] times.
     *
     * Each attempt waits 100ms for state to update since notifyReaderDisconnected
     * is called on a different thread. After each attempt, we check if the disconnect handler
     * marked the state as DISCONNECTED_DURING_PROCESSING. If so, we loop and try again.
     *
     * For post-reboot reconnections (REBOOT_REQUESTED or SECURITY_REBOOT), an exception
     * followed by a disconnect during post-reconnection processing triggers a retry instead
     * of immediate failure.
     *
     * @return Final state - either Succeeded or Failed
     */
    private suspend fun attemptReconnectionWithRetries(): ReconnectionAttemptState {
        // Attempts are numbered from 1, so attempt == MAX_RECONNECT_ATTEMPTS marks the last one.
        for (attempt in 1..MAX_RECONNECT_ATTEMPTS) {
            logger.d(
                "Attempting reconnection",
                "attempt" to attempt,
                "max_attempts" to MAX_RECONNECT_ATTEMPTS,
                "disconnect_reason" to disconnectReason
            )

            // Reset at the start of every attempt so a DisconnectedDuringProcessing left by the
            // previous attempt is not read as this attempt's result. It also makes cancelling
            // possible again while the adapter reconnects.
            reconnectionState.value = ReconnectionAttemptState.AdapterReconnection

            // Attempt reconnection - may throw if we disconnect during post-processing
            val reconnectedReader = try {
                performReconnectionAttempt()
            } catch (e: TerminalException) {
                // After a reboot, give the disconnect a moment to be recorded and retry if it was
                if (isReconnectingAfterReboot()) {
                    // notifyReaderDisconnected runs on another thread, so the disconnect may not
                    // be recorded yet when the exception arrives. The wait gives it time before
                    // the state is read.
                    delay(100)
                    val currentState = reconnectionState.value
                    if (currentState is ReconnectionAttemptState.DisconnectedDuringProcessing) {
                        logger.d(
                            "Post-processing threw after disconnect during reboot reconnect",
                            "attempt" to attempt,
                            "error_code" to e.errorCode,
                            "disconnect_reason" to currentState.reason
                        )
                        // A null result means attempts remain, so the next iteration starts a
                        // fresh attempt. A non-null result is the final Failed state.
                        handleDisconnectDuringProcessing(attempt, currentState)?.let { return it }
                        continue
                    }
                }
                // Exception is not from a disconnect, treat as normal failure
                logger.w("Reconnection attempt failed with exception", "attempt" to attempt)
                // Reaching here means the exception is final. Outside a reboot recovery, or with
                // no recorded disconnect, there is no retry.
                val failedState = ReconnectionAttemptState.Failed(e)
                reconnectionState.value = failedState
                return failedState
            }

            // Wait for state machine to process success or disconnect signals
            delay(100)
            // Read after the wait so a disconnect reported during post-reconnection processing is
            // seen before success is declared.
            val currentState = reconnectionState.value

            logger.d("Checking state after reconnection attempt", "attempt" to attempt, "state" to currentState)

            when (currentState) {
                is ReconnectionAttemptState.DisconnectedDuringProcessing -> {
                    logger.d(
                        "Disconnect occurred during reconnection attempt",
                        "attempt" to attempt,
                        "disconnect_reason" to currentState.reason
                    )
                    handleDisconnectDuringProcessing(attempt, currentState)?.let { return it }
                    // Haven't exhausted retries yet - continue to next iteration
                }
                is ReconnectionAttemptState.PostReconnectionProcessing -> {
                    // Reconnection successful - attempt state transition
                    val successState = ReconnectionAttemptState.Succeeded(reconnectedReader)
                    // Compare-and-set rather than a plain write, so a disconnect recorded between
                    // the read above and this write is not overwritten by Succeeded. If it fails,
                    // the recorded disconnect is handled like the one above.
                    if (reconnectionState.compareAndSet(
                            expect = ReconnectionAttemptState.PostReconnectionProcessing,
                            update = successState
                        )
                    ) {
                        logger.d("Reconnection attempt succeeded, returning success", "attempt" to attempt)
                        return successState
                    } else {
                        // State changed during transition (likely disconnect arriving late)
                        // Continue loop to handle the new state
                        logger.d(
                            "State changed during success transition, retrying",
                            "attempt" to attempt,
                            "new_state" to reconnectionState.value
                        )
                        val lateState = reconnectionState.value
                        if (lateState is ReconnectionAttemptState.DisconnectedDuringProcessing) {
                            handleDisconnectDuringProcessing(attempt, lateState)?.let { return it }
                        }
                    }
                }
                is ReconnectionAttemptState.AdapterReconnection -> {
                    // This should never happen - we just finished reconnectReader()
                    val unexpectedError = TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected state: AdapterReconnection after performReconnectionAttempt"
                    )
                    val failedState = ReconnectionAttemptState.Failed(unexpectedError)
                    reconnectionState.value = failedState
                    return failedState
                }
                is ReconnectionAttemptState.Succeeded, is ReconnectionAttemptState.Failed -> {
                    // This should never happen - terminal states can't be set by another thread
                    // during this operation's execution
                    val unexpectedError = TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "Unexpected terminal state during retry loop: $currentState"
                    )
                    val failedState = ReconnectionAttemptState.Failed(unexpectedError)
                    reconnectionState.value = failedState
                    return failedState
                }
            }
        }

        // This should never be reached - we exit the loop in the success or failure branches above
        val unexpectedError = TerminalException(
            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            "Unexpected: exited retry loop without returning"
        )
        val failedState = ReconnectionAttemptState.Failed(unexpectedError)
        reconnectionState.value = failedState
        return failedState
    }

    /**
     * Returns the failed state once the last attempt ended in a disconnect, or null
     * when another attempt is still allowed.
     */
    private fun handleDisconnectDuringProcessing(
        attempt: Int,
        state: ReconnectionAttemptState.DisconnectedDuringProcessing,
    ): ReconnectionAttemptState.Failed? {
        // With MAX_RECONNECT_ATTEMPTS = 3, attempts 1 and 2 return null and may retry. Attempt 3
        // fails with NOT_CONNECTED_TO_READER.
        if (attempt < MAX_RECONNECT_ATTEMPTS) {
            return null
        }
        // We've exhausted all retry attempts - terminate the operation
        logger.w(
            "Max reconnection attempts reached, failing operation",
            "max_attempts" to MAX_RECONNECT_ATTEMPTS,
            "disconnect_reason" to state.reason
        )
        val finalException = TerminalException(
            TerminalErrorCode.NOT_CONNECTED_TO_READER,
            "Reader disconnected during reconnection after $MAX_RECONNECT_ATTEMPTS attempts"
        )
        val failedState = ReconnectionAttemptState.Failed(finalException)
        reconnectionState.value = failedState
        return failedState
    }

    /**
     * Performs a single reconnection attempt.
     *
     * This method calls the adapter's reconnectReader and does any necessary
     * post-reconnection processing.
     *
     * @return The reconnected reader
     * @throws TerminalException if reconnection or post-reconnection processing fails
     */
    private fun performReconnectionAttempt(): Reader {
        val reconnectedReader = adapter.reconnectReader(reader)

        // From here on a disconnect is recorded by notifyReaderDisconnected instead of being
        // ignored, and startCancel answers CANCEL_FAILED. Non-mPOS readers reach this state too,
        // so the 100ms check after the attempt can still see a disconnect for them.
        reconnectionState.value = ReconnectionAttemptState.PostReconnectionProcessing

        // Readers that are not mPOS need no session start or update handling, so the reconnected
        // reader is returned as is.
        if (!reconnectedReader.deviceType.isMposDevice) {
            return reconnectedReader
        }

        // A session is started only for physical devices of this type, never for simulated ones.
        if (reconnectedReader.deviceType.isShopifyDevice && !reconnectedReader.isSimulated) {
            adapter.startSession(reconnectedReader)
        }

        if (isReconnectingAfterReboot()) {
            // Throwing here keeps the state as DISCONNECTED_DURING_PROCESSING
            // so attemptReconnectionWithRetries can retry.
            if (reconnectionState.value is ReconnectionAttemptState.DisconnectedDuringProcessing) {
                // Thrown so the catch in attemptReconnectionWithRetries sees
                // DisconnectedDuringProcessing and retries. Running the update check on a reader
                // that already dropped would only fail later.
                throw TerminalException(
                    adapter.disconnectedDuringReconnectErrorCode(),
                    "Reader disconnected before post-reconnection update check started"
                )
            }
            // The update check runs only when recovering from a reboot. Otherwise the original
            // reader's known update is copied onto the reconnected one.
            readerSession.handleMposDeviceUpdates(reconnectedReader)
        } else {
            // Carry over the original reader's available update, if any.
            reader.availableUpdate?.let { reconnectedReader.availableUpdate = it }
        }

        return reconnectedReader
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.reconnectReader(reader)

    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        try {
            // Cancelling is only possible while the adapter is still reconnecting. Once processing
            // has started, a disconnect, success or failure, the attempt is left to finish.
            if (reconnectionState.value == ReconnectionAttemptState.AdapterReconnection) {
                adapter.cancelReconnectReader()
                onCancelSuccess()
            } else {
                throw TerminalException(TerminalErrorCode.CANCEL_FAILED, "Too late to cancel reconnection")
            }
        } catch (e: TerminalException) {
            onCancelFailure(e)
        }
    }

    override fun onFailure(e: TerminalException) {
        logger.w(
            "ReconnectReaderOperation.onFailure called",
            "error_code" to e.errorCode,
            "error_message" to e.errorMessage,
            "current_state" to reconnectionState.value,
            "original_disconnect_reason" to disconnectReason
        )

        // The stored disconnect reason is consumed here, so it is used for this emergency
        // disconnect only. The reconnect failure is reported from the disconnect's completion,
        // after the reader has been dropped.
        readerSession.emergencyDisconnectReader(disconnectReasonRepository.consumeDisconnectReason()) {
            statusManager.reportReaderReconnectFailed(disconnectReason)
        }

        super.onFailure(e)
    }

    /**
     * Called when reconnection completes successfully.
     */
    fun onSuccess(reader: Reader) {
        // The reconnected status is reported before the simulated offline mode is synchronized and
        // before the SDK response and callback are delivered.
        statusManager.reportReaderReconnected(disconnectReason)
        readerSession.synchronizeSimulatedOfflineMode(reader)
        onSuccess(SdkResponse.success(reader))
        // The callback gets no reader; the reconnected reader is carried only in the SdkResponse
        // above.
        callback.onSuccess()
    }
}
