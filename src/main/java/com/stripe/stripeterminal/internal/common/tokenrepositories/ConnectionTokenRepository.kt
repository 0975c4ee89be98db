/*
 * Fetches a connection token from the app's provider. fetch runs the provider on the executor,
 * bridges its callback into a CompletableDeferred and waits with a timeout, and every way it can
 * end becomes a FetchConnectionTokenResult. getTokenAndRefresh logs that result with the elapsed
 * time and turns any error result into a TerminalException, so callers see only a token or that
 * exception.
 */
package com.stripe.stripeterminal.internal.common.tokenrepositories

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.tokenrepositories.FetchConnectionTokenResult.FetchConnectionTokenResultConnectionTokenException
import com.stripe.stripeterminal.internal.common.tokenrepositories.FetchConnectionTokenResult.FetchConnectionTokenResultError
import com.stripe.stripeterminal.internal.common.tokenrepositories.FetchConnectionTokenResult.FetchConnectionTokenResultExecutionException
import com.stripe.stripeterminal.internal.common.tokenrepositories.FetchConnectionTokenResult.FetchConnectionTokenResultInterruptedException
import com.stripe.stripeterminal.internal.common.tokenrepositories.FetchConnectionTokenResult.FetchConnectionTokenResultSuccess
import com.stripe.stripeterminal.internal.common.tokenrepositories.FetchConnectionTokenResult.FetchConnectionTokenResultTimeoutCancellationException
import com.stripe.stripeterminal.internal.common.tokenrepositories.FetchConnectionTokenResult.FetchConnectionTokenResultUnhandledException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Where connection tokens come from: each call asks the app's provider for a fresh one.
 */
internal interface ConnectionTokenRepository {
    /**
     * Declared for Java callers. The default implementation throws when the provider fails,
     * throws, or does not answer in time.
     */
    @Throws(TerminalException::class)
    suspend fun getTokenAndRefresh(): String
}

/**
 * Asks the app's [ConnectionTokenProvider] on [executor] and waits at most
 * [connectionTokenFetchTimeoutMs] for its answer.
 */
internal class DefaultConnectionTokenRepository(
    private val tokenProvider: ConnectionTokenProvider,
    private val epochProvider: () -> Long,
    private val executor: ExecutorService,
    loggerFactory: LoggerFactory,
    private val connectionTokenFetchTimeoutMs: Long,
) : ConnectionTokenRepository {
    private val logger = loggerFactory.create<DefaultConnectionTokenRepository>()

    override suspend fun getTokenAndRefresh(): String {
        // Times the whole fetch with the injected clock, so readings of 1000 and 1350 log a
        // duration_ms of 350.
        val startedAt = epochProvider()
        val result = fetch()
        logger.i(
            "fetchConnectionToken",
            "result" to result.toResultLogString(),
            "duration_ms" to (epochProvider() - startedAt)
        )
        // Each error result, whatever its cause, becomes CONNECTION_TOKEN_PROVIDER_ERROR carrying
        // the result's message and original throwable.
        return when (result) {
            is FetchConnectionTokenResultSuccess -> result.token
            is FetchConnectionTokenResultError -> throw TerminalException(
                TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR,
                result.message,
                result.throwable
            )
        }
    }

    private suspend fun fetch(): FetchConnectionTokenResult {
        val deferred = CompletableDeferred<String>()
        // The provider runs on the executor, not on the caller's coroutine, and it may answer
        // later on any thread through the callback.
        executor.execute {
            try {
                tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
                    override fun onSuccess(token: String) {
                        deferred.complete(token)
                    }

                    override fun onFailure(e: ConnectionTokenException) {
                        deferred.completeExceptionally(e)
                    }
                })
            } catch (e: InterruptedException) {
                // These catches cover exceptions the provider throws synchronously: an interrupt
                // is passed on as is, and anything else is wrapped in ExecutionException so it
                // maps to the execution-error result.
                deferred.completeExceptionally(e)
            } catch (e: Exception) {
                deferred.completeExceptionally(ExecutionException(e))
            }
        }
        return try {
            // If the timeout passes first, withTimeout throws TimeoutCancellationException, and a
            // late answer from the provider completes a deferred that nobody awaits.
            FetchConnectionTokenResultSuccess(withTimeout(connectionTokenFetchTimeoutMs) { deferred.await() })
        } catch (e: ConnectionTokenException) {
            FetchConnectionTokenResultConnectionTokenException(e)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is an Exception subclass, so it must be caught before
            // the general Exception branch, which would otherwise take it.
            FetchConnectionTokenResultTimeoutCancellationException(e)
        } catch (e: ExecutionException) {
            FetchConnectionTokenResultExecutionException(e)
        } catch (e: InterruptedException) {
            FetchConnectionTokenResultInterruptedException(e)
        } catch (e: Exception) {
            // Anything else that completed the deferred, or was raised while waiting, lands here.
            FetchConnectionTokenResultUnhandledException(e)
        }
    }
}
