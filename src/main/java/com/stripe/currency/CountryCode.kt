package com.stripe.currency

import java.util.Locale

/**
 * An ISO 3166 alpha-2 country code, uppercase.
 */
data class CountryCode private constructor(val code: String) {
    companion object {
        private val codes: Set<String> = Locale.getISOCountries().toSet()

        /**
         * Null for a null or unknown code; case is ignored.
         */
        @JvmStatic
        fun getByCode(code: String?): CountryCode? =
            code?.uppercase(Locale.ROOT)?.takeIf { it in codes }?.let(::CountryCode)
    }
}
