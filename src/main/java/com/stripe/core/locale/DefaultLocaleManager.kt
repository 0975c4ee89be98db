/*
 * Maps language and country codes to locales from a supported list, checking a fixed override map
 * before that list. getPreferredLocale narrows step by step: override, then exact language and
 * country match, then the generic language locale, then any locale with that language.
 * getFirstSupportedISO6391Code checks a list of codes against the supported languages plus the
 * override keys. Codes that cannot be matched are logged at debug level with a shared prefix.
 */
package com.stripe.core.locale

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.util.Locale

class DefaultLocaleManager(
    private val supportedLocalesProvider: SupportedLocalesProvider,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : LocaleManager {

    companion object {

        private val ISOLocaleOverrides = mapOf(
            "no" to SupportedLocales.NORWEGIAN_BOKMAL
        )

        fun getISOLocaleOverrides() = ISOLocaleOverrides

        const val ISO_CODE_ERROR_PREFIX = "No matching locale for ISO639-1 code:"
    }

    override fun isLocaleUpdateNeeded(currentLocale: Locale, newLocale: Locale): Boolean {
        // Only languages are compared, so a country change alone, such as en-US to en-GB, returns
        // false.
        return newLocale.language != currentLocale.language
    }

    /**
     * Returns the override locale for [languageCode] if there is one, else the supported locale
     * matching both [languageCode] and [countryCode], else the generic locale for [languageCode]
     * if it is supported, else the first supported locale with that language, or null.
     */
    override fun getPreferredLocale(languageCode: String, countryCode: String): Locale? {
        ISOLocaleOverrides.forEach { (isoCode, locale) ->
            if (isoCode == languageCode) {
                return locale
            }
        }

        // A blank country skips the exact match. Countries are compared ignoring case, so "us"
        // matches en_US.
        if (countryCode.isNotBlank()) {
            supportedLocales.forEach {
                if (it.language == languageCode && it.country.equals(countryCode, ignoreCase = true)) {
                    return it
                }
            }
        }

        val genericLanguageLocale = Locale.forLanguageTag(languageCode)
        val localesWithMatchingLanguageCode = supportedLocales.filter { locale -> locale.language == languageCode }
        return when {
            // For example, "fr" returns the bare fr locale if it is listed, else the first listed
            // fr locale, such as fr_CA.
            localesWithMatchingLanguageCode.contains(genericLanguageLocale) -> genericLanguageLocale
            else -> localesWithMatchingLanguageCode.firstOrNull().also {
                if (it == null) {
                    logger.d("$ISO_CODE_ERROR_PREFIX $languageCode")
                }
            }
        }
    }

    override fun getFirstSupportedISO6391Code(languageCodes: List<String>): String? {
        val supportedLocaleIsoCodes = (supportedLocales.map { it.language } + ISOLocaleOverrides.keys).toSet()

        // Input order is kept, so the earliest supported code wins. Every unsupported code in the
        // list is logged, including those after the first match.
        return languageCodes.mapNotNull {
            if (supportedLocaleIsoCodes.contains(it)) {
                it
            } else {
                logger.d("$ISO_CODE_ERROR_PREFIX $it")
                null
            }
        }.firstOrNull()
    }

    /**
     * The provider is called only once, on first access, and its result is reused after that.
     */
    override val supportedLocales: List<Locale> by lazy { supportedLocalesProvider.get() }
}
