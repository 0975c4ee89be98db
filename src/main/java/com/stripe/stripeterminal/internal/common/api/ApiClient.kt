package com.stripe.stripeterminal.internal.common.api

/** The SDK's client of the payments API, as far as its callers use it. */
internal interface ApiClient {
    /** The bytes of an image the API points at (a QR code for a non-card payment). */
    suspend fun downloadImageAsset(url: String): ByteArray?
}
