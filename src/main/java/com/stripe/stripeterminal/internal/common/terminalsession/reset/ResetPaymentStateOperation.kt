/*
 * Ends the current payment flow unless a newer reset was created after this one, and logs the
 * payment status before and after. Each instance takes a new job id when it is constructed, and
 * that id also becomes the repository's latest id. Run compares the two ids and skips
 * endPaymentFlow when they differ. It still reports success either way, with resetAborted set in
 * the trace.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ResetPaymentStateOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val resetPaymentStateRepository: ResetPaymentStateRepository
) : InternalOperation(logger, repository) {

    /**
     * This is taken at construction, not in run, so creating a later operation cancels this one
     * before either of them runs. For example, if A is built and then B, A's run sees B's id and
     * aborts.
     */
    private val id = resetPaymentStateRepository.getAndSetLatestResetJobId()

    override fun run() {
        logger.startOperation(ResetPaymentStateTrace.Request, "reset_payment_state")
        super.run()

        // Log what the state was prior to resetting
        val statusBeforeReason = statusManager.getPaymentStatus()

        // If this ResetPaymentStateOperation is no longer relevant, the `latestResetJobId` inside the
        // `resetPaymentStateRepository` will always return something new.
        val resetInterrupted = id != resetPaymentStateRepository.getLatestResetJobId()
        if (!resetInterrupted) {
            logger.d("ResetPaymentStateOperation: Resetting payment state.")
            statusManager.endPaymentFlow()
        }

        val statusAfterReason = statusManager.getPaymentStatus()
        onSuccess()
        logger.endOperation(
            ResetPaymentStateTrace.Result(
                resetAborted = resetInterrupted,
                statusBeforeReset = statusBeforeReason,
                statusAfterReset = statusAfterReason
            ),
            "reset_payment_state"
        )
    }
}
