package com.stripe.transaction

import java.util.Locale

fun Locale.toBackendCompatibleLanguageTag(): String {
    // An empty language falls back to en-US, dropping script and region.
    val language = this.language.takeIf { it.isNotEmpty() } ?: return "en-US"
    val script = this.script
    val region = this.country

    // Only Hans/Hant survive: sr-Latn-RS becomes sr-RS, zh-Hant-TW stays.
    return language + when (script) {
        "Hans", "Hant" -> "-$script"
        else -> ""
    } + when {
        region.isNotEmpty() -> "-$region"
        else -> ""
    }
}

/**
 * The locale that transactions are shown and sent in.
 */
interface TransactionLocaleRepository {
    val locale: Locale
}

/**
 * The device's first configured locale, read each time, so a change of the device's language
 * applies to the next transaction.
 */
class AndroidTransactionLocaleRepository(private val context: android.content.Context) : TransactionLocaleRepository {
    override val locale: Locale
        get() = context.resources.configuration.locales.get(0)
}
