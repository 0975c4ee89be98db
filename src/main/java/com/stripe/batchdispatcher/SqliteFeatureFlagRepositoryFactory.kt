package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

/**
 * Makes the repository that tells whether SQLite logging is on, from the reader's feature flags.
 */
fun interface SqliteFeatureFlagRepositoryFactory {
    fun create(readerFeatureFlags: Provider<ReaderFeatureFlags>): SqliteFeatureFlagRepository
}
