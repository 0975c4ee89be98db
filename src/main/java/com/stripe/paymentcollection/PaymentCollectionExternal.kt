package com.stripe.paymentcollection

import com.stripe.core.locale.LocaleManager

/** The settings that payment collection reads, kept by the SDK's [coreSettingsRepository]. */
class SettingsRepository(val coreSettingsRepository: com.stripe.transaction.SettingsRepository)

/** The transaction that payment collection serves, kept by the SDK's [coreTransactionRepository]. */
class TransactionRepository(val coreTransactionRepository: com.stripe.transaction.TransactionRepository)

/** The locales that payment collection may show, from the SDK's [localeManager]. */
class PaymentCollectionLocaleManager(val localeManager: LocaleManager)
