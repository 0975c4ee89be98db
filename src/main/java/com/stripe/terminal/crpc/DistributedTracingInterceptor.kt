package com.stripe.terminal.crpc

import com.stripe.logging.terminal.log.TraceManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An [okhttp3.Interceptor] which adds the client action ID and session ID to the headers of outgoing messages
 *
 */
class DistributedTracingInterceptor(
    private val traceManager: TraceManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests are immutable, so headers are added to a rebuilt copy.
        val requestBuilder = chain.request().newBuilder()

        requestBuilder.addHeader("X-Stripe-Action-Id", traceManager.traceId)
        // The session header is left off entirely while no session ID is set.
        traceManager.sessionId?.let { requestBuilder.addHeader("X-Stripe-Session-Id", it) }

        return chain.proceed(requestBuilder.build())
    }
}
