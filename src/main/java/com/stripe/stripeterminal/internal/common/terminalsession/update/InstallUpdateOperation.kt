/*
 * Installs a reader software update as a cancelable operation and reports its timing and outcome
 * to the updates health logger. The health timer starts when the object is constructed.
 * executeIfNotCanceled requires a connected reader, tags the metric with its connection type,
 * installs the update if one was given and reports success. The success and failure overrides
 * close the timer with the matching outcome and the collected tags. On success, the update is also
 * applied to the active reader before the caller's callback runs. Cancelling asks the adapter to
 * stop the install.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.update

import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.EndToEndScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.extensions.connectionType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

internal class InstallUpdateOperation(
    private val update: ReaderSoftwareUpdate?,
    callback: Callback,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val updatesHealthLogger: HealthLogger<
        UpdatesDomain,
        UpdatesDomain.Builder,
        EndToEndScope,
        EndToEndScope.Builder
        >,
    private val transactionRepository: TransactionRepository,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val exceptionHandler: TerminalOperationExceptionHandler
) : CancelableOperation<Callback>(callback) {

    /**
     * Started at construction, so the measured time includes any wait before execution. A null
     * timer makes both endTimer calls no-ops.
     */
    private val timer = updatesHealthLogger.startTimer { updates = it }
    /**
     * Filled during execution and sent with whichever endTimer call runs. It stays empty if the
     * reader has no connection type or if the operation fails before tagging.
     */
    private val healthMetricTags = mutableMapOf<String, String>()
    override val adapterType: AdapterType
        get() = adapter.adapterType()
    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext
    override val identifier: String = "sdk_install_update_operation"

    @Throws(TerminalException::class)
    override fun executeIfNotCanceled() {
        // Without an active reader this throws NOT_CONNECTED_TO_READER before anything is
        // installed or tagged.
        val connectedReader = statusManager.activeReader
            ?: throw TerminalException(
                TerminalErrorCode.NOT_CONNECTED_TO_READER,
                "No connected reader on installAvailableUpdate call"
            )

        connectedReader.connectionType?.let { connectionType ->
            healthMetricTags["connection_type"] = connectionType.name
        }

        // With a null update nothing is installed, yet success is still reported on the next line.
        update?.let { adapter.installUpdate(it) }
        onSuccess(SdkResponse.success())
    }

    override fun sdkRequest() = SdkRequest.installUpdate()

    override fun onFailure(e: TerminalException) {
        // Closes the timer with an outcome derived from the exception before the base failure
        // handling runs.
        timer?.let { updatesHealthLogger.endTimer(it, e.toFailureOutcome(), healthMetricTags) }
        super.onFailure(e)
    }

    override fun onSuccess() {
        timer?.let { updatesHealthLogger.endTimer(it, Outcome.Ok, healthMetricTags) }

        super.onSuccess()

        // The active reader is read again here. If it is now null, the update is not applied but
        // the callback still fires.
        update?.let {
            statusManager.activeReader?.update(it)
        }

        callback.onSuccess()
    }

    /**
     * Runs the base cancellation first, then asks the adapter to abort the install in progress.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        adapter.cancelInstallUpdate()
    }
}
