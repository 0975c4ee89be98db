package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DeviceType

interface LocalSessionTokenRepository {
    /**
     * token is the raw LocalSessionToken value from the activation response.
     */
    suspend fun storeToken(serialNumber: String, deviceType: DeviceType, token: String)

    /**
     * returns the stored token, or null if none is stored
     */
    suspend fun getToken(serialNumber: String, deviceType: DeviceType): String?

    companion object {
        private const val REDACTED_INVALID_TOKEN = "<unexpected prefix; redacting entirely>"

        /**
         * Keeps only the "lst_" prefix and the first few characters of a local session
         * token; anything without that prefix is redacted entirely.
         */
        fun redactLocalSessionToken(token: String): String = when {
            // Example: "lst_abcdefghij" gives "lst_abcdefg", the prefix plus seven characters. A
            // valid token of 11 or fewer characters is returned whole.
            token.length < 4 || !token.startsWith("lst_") -> REDACTED_INVALID_TOKEN
            else -> token.take(11)
        }
    }
}
