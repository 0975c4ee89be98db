package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.models.AlreadyCompletedException
import com.stripe.transaction.CancelableOperationContext

import java.util.concurrent.atomic.AtomicBoolean

@Suppress("TooManyFunctions")
internal abstract class CancelableOperation<CallbackType : ErrorCallback>(
    callback: CallbackType
) : ExternalOperation<CallbackType>(callback), TerminalCancelable {
    // Set when a cancel is requested before the operation has started.
    var canceled: Boolean = false

    private var cancellationCallback: Callback? = null

    private val currentlyCancelable = AtomicBoolean(true)

    /**
     * The error message to use if the operation cannot be cancelled after a cancel attempt.
     * Defaults to the standard cancellation failure message.
     * Subclasses can override this to provide a more specific message if needed.
     */
    protected open val cannotCurrentlyBeCanceledMessage: String = "Operation cannot currently be canceled"

    /**
     * @return Operations that return true will not report a cancel failure when a cancel is
     * requested after they've completed. The underlying logic will still succeed even though
     * canceled.
     */
    protected open val allowCompleteCancellation: Boolean = false

    /**
     * Subclasses should override this method with the logic they want to run when the operation
     * is executed.
     */
    abstract fun executeIfNotCanceled()

    abstract val adapterType: AdapterType

    abstract val cancelableOperationContext: CancelableOperationContext?

    override fun execute() {
        // canceled is read under stateLock, the same lock startCancel uses. A cancel that lands
        // before started is set is always seen here. A later cancel is left to the running
        // operation.
        val wasCanceled = synchronized(stateLock) {
            canceled
        }

        if (!wasCanceled) {
            executeIfNotCanceled()
        } else {
            // This is the cancel-before-start path. It clears the in-progress operation, fails the
            // caller with CANCELED, and then confirms the cancel. force is needed because
            // completed is still false.
            repository.setOperationInProgress(repository.nullOperation())
            logger.endOperation(SdkResponse.canceled(), identifier)
            callback.onFailure(
                TerminalException(
                    TerminalErrorCode.CANCELED,
                    "The operation was canceled"
                )
            )
            onCancelSuccess(force = true)
        }
    }

    override fun onSuccess(response: SdkResponse) {
        super.onSuccess(response)

        // A successful completion means any pending cancel lost the race. If no cancel callback is
        // pending, this does nothing.
        onCancelFailure(
            TerminalException(
                TerminalErrorCode.CANCEL_FAILED,
                "Operation completed before it could be canceled"
            )
        )
    }

    override fun onFailure(e: TerminalException) {
        super.onFailure(e)
        when (e.errorCode) {
            // Only a CANCELED failure confirms a pending cancel. Other failures leave the cancel
            // callback unresolved.
            TerminalErrorCode.CANCELED -> onCancelSuccess(force = true)
            else -> { }
        }
    }

    override fun startCancel(callback: Callback) {
        // Only the latest callback is kept. An earlier pending one is overwritten without ever
        // being called.
        cancellationCallback = callback

        // canceled refers only to cancels that happened prior to running the operation.
        val canceledBeforeStart = synchronized(stateLock) {
            if (!started) {
                canceled = true
                true
            } else {
                false
            }
        }

        // The callback stays pending and is answered from execute() when the operation runs.
        if (canceledBeforeStart) {
            return
        }

        // If neither branch applies, the callback waits for onSuccess or onFailure to resolve it.
        if (completed && !allowCompleteCancellation) {
            onCancelFailure(
                TerminalException(
                    TerminalErrorCode.CANCEL_FAILED,
                    "Operation completed before it could be canceled",
                    cause = AlreadyCompletedException()
                )
            )
        } else if (!canCurrentlyBeCancelled()) {
            onCancelFailure(
                TerminalException(
                    TerminalErrorCode.CANCEL_FAILED,
                    cannotCurrentlyBeCanceledMessage
                )
            )
        }
    }

    fun onCancelSuccess(force: Boolean = false) {
        // Each callback is cleared after it fires, so it is invoked at most once.
        if (force || completed || canceled) {
            cancellationCallback?.onSuccess()
            cancellationCallback = null
        }
    }

    fun onCancelFailure(e: TerminalException) {
        cancellationCallback?.onFailure(e)
        cancellationCallback = null
    }

    protected fun setIsCurrentlyCancelable(isCancelable: Boolean) {
        currentlyCancelable.set(isCancelable)
        // Keeps the shared context in step with the local flag.
        cancelableOperationContext?.setCurrentlyCancelable(isCancelable)
    }

    protected fun canCurrentlyBeCancelled(): Boolean {
        // REMOTE adapters always count as cancelable, whatever the flag says.
        return currentlyCancelable.get() || adapterType == AdapterType.REMOTE
    }
}
