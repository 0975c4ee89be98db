package com.stripe.stripeterminal.internal.common.tokenrepositories

import com.stripe.stripeterminal.external.models.ConnectionTokenException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Represents the result of requesting the [ConnectionToken] from the SDK Consumer. It can contain a
 * success [FetchConnectionTokenResultSuccess] a SCC generated [FetchConnectionTokenResultError]
 * (e.g. timeouts) or an exception thrown by the SDK Consumer
 * [FetchConnectionTokenResultConnectionTokenException].
 */
internal sealed interface FetchConnectionTokenResult {
    class FetchConnectionTokenResultSuccess(
        val token: String,
    ) : FetchConnectionTokenResult

    /**
     * Every failure keeps its cause as throwable plus a fixed log message. Being sealed keeps the
     * when in toResultLogString exhaustive, so each new subclass needs its own label there.
     */
    sealed class FetchConnectionTokenResultError(
        val throwable: Throwable,
        val message: String,
    ) : FetchConnectionTokenResult

    /**
     * This is the only branch that wraps an exception thrown by the consumer's provider. It is
     * logged as PROVIDER_EXCEPTION.
     */
    class FetchConnectionTokenResultConnectionTokenException(
        val connectionTokenException: ConnectionTokenException,
    ) : FetchConnectionTokenResultError(connectionTokenException, "Error retrieving connection token")

    /**
     * exception is the same object as throwable, narrowed to Exception.
     */
    sealed class FetchConnectionTokenResultImplicitError(
        val exception: Exception,
        message: String,
    ) : FetchConnectionTokenResultError(exception, message)

    // Errors not thrown directly by the [ConnectionTokenProvider] implemented by the SDK Consumer
    class FetchConnectionTokenResultExecutionException(
        executionException: ExecutionException,
    ) : FetchConnectionTokenResultImplicitError(executionException, "Execution error while fetching connection token")

    class FetchConnectionTokenResultInterruptedException(
        interruptedException: InterruptedException,
    ) : FetchConnectionTokenResultImplicitError(interruptedException, "Fetching connection token was interrupted")

    class FetchConnectionTokenResultTimeoutCancellationException(
        timeoutCancellationException: TimeoutCancellationException,
    ) : FetchConnectionTokenResultImplicitError(timeoutCancellationException, "Timed out waiting for connection token")

    /**
     * Catch-all for any Throwable. It extends the error base directly, so it is not an implicit
     * error.
     */
    class FetchConnectionTokenResultUnhandledException(
        throwable: Throwable,
    ) : FetchConnectionTokenResultError(throwable, "Unexpected error while fetching connection token")

    /**
     * Friendly names of the different result types for logging purposes
     *
     * Refer to the classes on terms used in the mapping below
     */
    fun toResultLogString(): String =
        when (this) {
            is FetchConnectionTokenResultSuccess -> "SUCCESS"
            is FetchConnectionTokenResultExecutionException -> "EXECUTION_EXCEPTION"
            is FetchConnectionTokenResultInterruptedException -> "INTERRUPTED"
            is FetchConnectionTokenResultConnectionTokenException -> "PROVIDER_EXCEPTION"
            is FetchConnectionTokenResultTimeoutCancellationException -> "TIMEOUT"
            is FetchConnectionTokenResultUnhandledException -> "UNHANDLED_EXCEPTION"
        }
}
