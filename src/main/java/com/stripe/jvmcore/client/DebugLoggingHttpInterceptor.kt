/*
 * Logs a debug line before and after each HTTP call passing through the chain, recording the URL,
 * header names, status code and elapsed time.
 */
package com.stripe.jvmcore.client

import com.stripe.logwriter.LogWriter
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class DebugLoggingHttpInterceptor(private val logWriter: LogWriter) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        // Only header names are logged so credentials never reach the log
        logWriter.d(TAG, "Sending request ${request.url} with headers: ${request.headers.names()}")

        val response: Response = chain.proceed(request)
        // Taken from the timestamps OkHttp records for sending and receiving; for example, sent at
        // 1000 and received at 1250 gives 250 millis.
        val elapsedTime = response.receivedResponseAtMillis - response.sentRequestAtMillis

        logWriter.d(TAG, "Received ${response.code} response for ${response.request.url} in ${elapsedTime} millis")

        return response
    }

    companion object {
        const val TAG = "DebugLoggingHttpInterceptor"
    }
}
