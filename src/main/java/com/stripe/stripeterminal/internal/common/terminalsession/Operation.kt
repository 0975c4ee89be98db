/*
 * Base for units of terminal work that tracks the started and completed flags and a metadata map.
 * run() only marks the operation started under stateLock, and subclasses read that flag to tell
 * whether a cancel came before the start. On success the operation marks itself completed, passes
 * on the in-progress operation's refund parameters, and then clears the in-progress slot. On
 * failure it logs the error and clears that slot.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalException

internal abstract class Operation : TerminalRunnable {
    abstract val repository: TerminalSessionRepository
    abstract val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>

    protected val stateLock = Any()

    var completed: Boolean = false

    // Set as soon as the operation runs, so cancellation can tell whether it has started.
    var started: Boolean = false

    private val _metadata = mutableMapOf<String, String>()
    val metaData: Map<String, String>
        get() = _metadata.toMap()

    override fun addMetadata(key: String, value: String) {
        this._metadata[key] = value
    }

    override fun run() {
        synchronized(stateLock) { started = true }
    }

    override fun isCompleted(): Boolean = completed

    override fun onFailure(e: TerminalException) {
        logger.e(e)
        repository.setOperationInProgress(repository.nullOperation())
    }

    override fun onSuccess() {
        completed = true

        val operation = repository.getOperationInProgress()
        // When the in-progress operation is not a RefundCollection, null is stored as the previous
        // refund parameters.
        val previousRefundParameters = (operation as? RefundCollection)?.refundParams
        repository.setPreviousRefundParams(previousRefundParameters)

        repository.setOperationInProgress(repository.nullOperation())
    }
}
