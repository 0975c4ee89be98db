/*
 * Calls the payments REST API for reader activation, payment intents and setup intents, and also
 * downloads images. Each endpoint method hands an HTTP method, path segments and a form body to
 * send. send builds the versioned URL, adds a bearer token, runs the call synchronously and
 * returns the JSON object. Small mappers then copy chosen fields into SDK models. Transport
 * failures, non-JSON answers and non-2xx codes all leave send as TerminalException, and only
 * downloadImageAsset skips send and answers null instead.
 */
package com.stripe.stripeterminal.internal.common.api

import com.stripe.jvmcore.client.OkHttpClientProvider
import com.stripe.jvmcore.client.apiBaseUrl
import com.stripe.proto.model.merchant.ApiLocationPb
import com.stripe.stripeterminal.external.api.ApiError
import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The payments API over REST: form-encoded requests to the base URL that the setting
 * `terminal.api.baseUrl` gives, JSON answers. A reader is activated with a connection token;
 * every other call carries the activated reader's session token from [sessionTokenRepository].
 */
internal class DefaultApiClient(
    private val okHttpClientProvider: OkHttpClientProvider,
    private val sessionTokenRepository: SessionTokenRepository,
) : ApiClient {

    /**
     * Fetches the URL as given, outside the API base URL and without an Authorization header. A
     * non-2xx answer or an IOException yields null rather than an exception.
     */
    override suspend fun downloadImageAsset(url: String): ByteArray? = withContext(Dispatchers.IO) {
        try {
            okHttpClientProvider.get().newCall(Request.Builder().url(url).build()).execute().use {
                if (it.isSuccessful) it.body?.bytes() else null
            }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * The connection token passed here overrides send's default session token. A missing or JSON
     * null string maps to null. Location is only checked for presence, so any non-null value
     * yields a default ApiLocationPb.
     */
    override fun activateReader(authToken: String, params: FormBody): ActivateReaderResponse {
        val json = send("POST", listOf("terminal", "readers", "activate"), params, authToken)
        return ActivateReaderResponse(
            readerId = json.string("reader_id"),
            accountId = json.string("account_id"),
            sdkRpcSessionToken = json.string("sdk_rpc_session_token"),
            localSessionToken = json.string("local_session_token"),
            canonicalReaderVersion = json.string("canonical_reader_version"),
            location = json["location"]?.takeUnless { it is JsonNull }?.let { ApiLocationPb() },
        )
    }

    override fun retrievePaymentIntent(clientSecret: String): PaymentIntent {
        // The intent id is the client secret's prefix, so "pi_1_secret_x" gives "pi_1". A secret
        // without the separator is used whole as the id.
        val id = clientSecret.substringBefore(SECRET_SEPARATOR)
        return paymentIntent(
            send("GET", listOf("payment_intents", id), null) {
                // Added after the path segments, and the session token is still sent as bearer.
                addQueryParameter("client_secret", clientSecret)
            }
        )
    }

    override fun createPaymentIntent(params: FormBody): PaymentIntent =
        paymentIntent(send("POST", listOf("payment_intents"), params))

    /**
     * addPathSegment percent-encodes the id, so a "/" in it stays inside one segment instead of
     * adding a level.
     */
    override fun confirmPaymentIntent(paymentIntentId: String, params: FormBody): PaymentIntent =
        paymentIntent(send("POST", listOf("payment_intents", paymentIntentId, "confirm"), params))

    override fun cancelPaymentIntent(paymentIntentId: String, params: FormBody): PaymentIntent =
        paymentIntent(send("POST", listOf("payment_intents", paymentIntentId, "cancel"), params))

    override fun createSetupIntent(params: FormBody): SetupIntent =
        setupIntent(send("POST", listOf("setup_intents"), params))

    override fun cancelSetupIntent(setupIntentId: String, params: FormBody): SetupIntent =
        setupIntent(send("POST", listOf("setup_intents", setupIntentId, "cancel"), params))

    /**
     * Sends one request to `<base URL>/v1/<path>` with [token] (by default the activated reader's
     * session token) as its bearer, and gives the JSON object answered; an answer outside 2xx is
     * thrown as the API's error.
     */
    private fun send(
        method: String,
        path: List<String>,
        body: FormBody?,
        token: String? = sessionTokenRepository.stripeSessionToken,
        query: HttpUrl.Builder.() -> Unit = {},
    ): JsonObject {
        // The version segment comes first, then the given segments. For example,
        // ["payment_intents", "pi_1", "confirm"] appends v1/payment_intents/pi_1/confirm to the
        // base URL's path. A base URL that toHttpUrl cannot parse surfaces as
        // UNEXPECTED_SDK_ERROR.
        val url = try {
            apiBaseUrl("").toHttpUrl().newBuilder().addPathSegment(API_VERSION).apply {
                path.forEach { addPathSegment(it) }
                query()
            }.build()
        } catch (e: IllegalArgumentException) {
            throw TerminalException(
                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "The payments API's base URL (terminal.api.baseUrl) is not a valid URL",
                e
            )
        }
        // OkHttp rejects a GET with a body and a POST without one, so POST callers must pass a
        // FormBody and the GET passes null. The default token is read from the repository on each
        // call, and when it is null no Authorization header is sent.
        val request = Request.Builder().url(url).method(method, body)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        // The body is read as text inside use, so the response is closed, and a missing body
        // becomes an empty string. A timeout maps to REQUEST_TIMED_OUT and any other IOException
        // to UNEXPECTED_SDK_ERROR.
        val (code, text) = try {
            okHttpClientProvider.get().newCall(request).execute().use { it.code to it.body?.string().orEmpty() }
        } catch (e: IOException) {
            throw TerminalException(
                if (e is SocketTimeoutException) TerminalErrorCode.REQUEST_TIMED_OUT else TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "The payments API could not be reached: ${e.message}",
                e
            )
        }
        // JSON is checked before the status code. Empty or malformed text (SerializationException
        // is an IllegalArgumentException) throws with the status only, and so do JSON arrays and
        // primitives. So an answer without a JSON object never reaches apiException.
        val json = try {
            Json.parseToJsonElement(text) as? JsonObject
        } catch (e: IllegalArgumentException) {
            null
        } ?: throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "The payments API answered $code without a JSON object")
        if (code !in 200..299) throw apiException(code, json)
        return json
    }

    /**
     * The API's `error` object as a [TerminalException] with the API's own message: a card error
     * is a decline, an invalid request a wrong parameter.
     */
    private fun apiException(code: Int, json: JsonObject): TerminalException {
        // For example, a 402 with {"error":{"type":"card_error","message":"m","decline_code":"d"}}
        // gives DECLINED_BY_STRIPE_API with message m and declineCode d. A missing error object or
        // an unknown type gives UNEXPECTED_SDK_ERROR, and a missing message gives the fallback
        // naming the code.
        val error = json["error"] as? JsonObject
        val errorCode = when (error?.string("type")) {
            "card_error" -> TerminalErrorCode.DECLINED_BY_STRIPE_API
            "invalid_request_error" -> TerminalErrorCode.INVALID_REQUIRED_PARAMETER
            else -> TerminalErrorCode.UNEXPECTED_SDK_ERROR
        }
        return TerminalException(
            errorCode,
            error?.string("message") ?: "The payments API refused the request ($code)",
            apiError = ApiError(declineCode = error?.string("decline_code")),
        )
    }

    /**
     * amount takes a number or a numeric string and falls back to 0. status matches enum names
     * ignoring case, so "succeeded" would match a constant named SUCCEEDED. nextAction only
     * records that an object was present. payment_method_types drops non-string entries and null
     * results.
     */
    private fun paymentIntent(json: JsonObject) = PaymentIntent(
        id = json.string("id"),
        amount = (json["amount"] as? JsonPrimitive)?.longOrNull ?: 0L,
        currency = json.string("currency"),
        clientSecret = json.string("client_secret"),
        paymentMethodId = json.string("payment_method"),
        // A status the SDK has no constant for is left null.
        status = json.string("status")?.let { status -> PaymentIntentStatus.entries.find { it.name.equals(status, ignoreCase = true) } },
        nextAction = (json["next_action"] as? JsonObject)?.let { NextAction() },
        paymentMethodTypes = (json["payment_method_types"] as? JsonArray)
            ?.mapNotNull { type -> (type as? JsonPrimitive)?.contentOrNull?.let(PaymentMethodType::fromTypeName) }
            .orEmpty(),
    )

    private fun setupIntent(json: JsonObject) = SetupIntent(id = json.string("id"))

    /**
     * Gives null for a missing key, JSON null, an object or an array. A number gives its text, so
     * 5 yields "5".
     */
    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

    private companion object {
        const val API_VERSION = "v1"
        const val SECRET_SEPARATOR = "_secret_"
    }
}
