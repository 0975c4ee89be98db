/*
 * Adds a bearer session token to outgoing OkHttp requests that carry no Authorization header.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.terminalsession.activate.BackgroundReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import okhttp3.Interceptor
import okhttp3.Response

/** Sends a request that names no credentials with the activated reader's session token. */
internal class SessionTokenInterceptor(
    val backgroundReaderActivator: BackgroundReaderActivator,
    private val sessionTokenRepository: SessionTokenRepository,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = sessionTokenRepository.stripeSessionToken
        // A request that already has an Authorization header is sent untouched, so its own
        // credentials are kept; with no stored token it also goes out unchanged.
        if (request.header(AUTHORIZATION) != null || token == null) return chain.proceed(request)
        logger.d("Adding the session token")
        // The header value is the word Bearer, a space, then the stored token.
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, "Bearer $token").build())
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
