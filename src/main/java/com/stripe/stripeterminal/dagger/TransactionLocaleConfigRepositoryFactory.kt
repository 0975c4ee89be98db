/*
 * Adapts a TransactionLocaleRepository into a LocaleConfigRepositoryFactory: each create call
 * wraps the held repository and the caller's logger in a new DefaultLocaleConfigRepository, so
 * repositories differ only in their logger.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.localeconfig.DefaultLocaleConfigRepository
import com.stripe.localeconfig.LocaleConfigLogger
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.transaction.TransactionLocaleRepository

internal class TransactionLocaleConfigRepositoryFactory(
    private val transactionLocaleRepository: TransactionLocaleRepository
) : LocaleConfigRepositoryFactory {
    override fun create(logger: LocaleConfigLogger): LocaleConfigRepository {
        return DefaultLocaleConfigRepository(transactionLocaleRepository, logger)
    }
}
