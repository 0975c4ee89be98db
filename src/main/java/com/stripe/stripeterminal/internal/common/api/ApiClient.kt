package com.stripe.stripeterminal.internal.common.api

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.terminal.api.ActivateReaderResponse
import okhttp3.FormBody

/**
 * The SDK's client of the payments API, as far as its callers use it. Each call blocks until the
 * API answers; an error the API answers, or a failed request, is thrown as a [TerminalException]
 * carrying the API's message.
 */
internal interface ApiClient {
    /** The bytes of an image the API points at (a QR code for a non-card payment). */
    suspend fun downloadImageAsset(url: String): ByteArray?

    /** Activates a reader with the connection token [authToken]; the answer holds its session token. */
    @Throws(TerminalException::class)
    fun activateReader(authToken: String, params: FormBody): ActivateReaderResponse

    /** The intent whose client secret is [clientSecret]; its id is the secret's part before `_secret_`. */
    @Throws(TerminalException::class)
    fun retrievePaymentIntent(clientSecret: String): PaymentIntent

    @Throws(TerminalException::class)
    fun createPaymentIntent(params: FormBody): PaymentIntent

    @Throws(TerminalException::class)
    fun confirmPaymentIntent(paymentIntentId: String, params: FormBody): PaymentIntent

    @Throws(TerminalException::class)
    fun cancelPaymentIntent(paymentIntentId: String, params: FormBody): PaymentIntent

    @Throws(TerminalException::class)
    fun createSetupIntent(params: FormBody): SetupIntent

    @Throws(TerminalException::class)
    fun cancelSetupIntent(setupIntentId: String, params: FormBody): SetupIntent
}
