package com.stripe.localeconfig

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.transaction.TransactionLocaleRepository
import com.stripe.transaction.toBackendCompatibleLanguageTag

/** Which language the reader's payment screens use. */
sealed interface LocaleConfig {
    /** Always [locale], a language tag. */
    data class HardcodedLocale(val locale: String) : LocaleConfig

    /** The card's preferred language when it names one the reader supports. */
    data object CardLanguagePreferenceIfAvailable : LocaleConfig
}

interface LocaleConfigRepository {
    val localeConfig: LocaleConfig
}

fun interface LocaleConfigRepositoryFactory {
    fun create(logger: LocaleConfigLogger): LocaleConfigRepository
}

/** Where the locale configuration's structured events go. */
class LocaleConfigLogger(val structuredEventLogger: StructuredEventLogger)

/** Fixes the screens to the locale the transaction runs in. */
class DefaultLocaleConfigRepository(
    private val transactionLocaleRepository: TransactionLocaleRepository,
    private val logger: LocaleConfigLogger,
) : LocaleConfigRepository {
    override val localeConfig: LocaleConfig
        get() = LocaleConfig.HardcodedLocale(transactionLocaleRepository.locale.toBackendCompatibleLanguageTag())
}

/** The Accept-Language header value: the configured locale, or the device's when the card decides. */
class AcceptLanguageHeaderProvider(
    private val localeConfigRepository: LocaleConfigRepository,
) {
    fun get(): String = when (val config = localeConfigRepository.localeConfig) {
        is LocaleConfig.HardcodedLocale -> config.locale
        LocaleConfig.CardLanguagePreferenceIfAvailable -> java.util.Locale.getDefault().toBackendCompatibleLanguageTag()
    }
}
