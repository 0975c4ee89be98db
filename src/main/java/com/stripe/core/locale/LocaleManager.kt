package com.stripe.core.locale

import java.util.Locale

/** Chooses the locale the reader's screens speak from the languages asked for. */
interface LocaleManager {
    val supportedLocales: List<Locale>

    fun isLocaleUpdateNeeded(currentLocale: Locale, newLocale: Locale): Boolean

    fun getPreferredLocale(languageCode: String, countryCode: String): Locale?

    fun getFirstSupportedISO6391Code(languageCodes: List<String>): String?
}

fun interface SupportedLocalesProvider {
    fun get(): List<Locale>
}

object SupportedLocales {
    val NORWEGIAN_BOKMAL: Locale = Locale.forLanguageTag("nb")
}
