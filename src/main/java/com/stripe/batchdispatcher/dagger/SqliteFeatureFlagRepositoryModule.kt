/*
 * Provides a SqliteFeatureFlagRepositoryFactory whose create wraps the given ReaderFeatureFlags
 * provider in a new DefaultSqliteFeatureFlagRepository on each call.
 */
package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.DefaultSqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import dagger.Module
import dagger.Provides

/**
 * The outer interface only groups the Default module.
 */
interface SqliteFeatureFlagRepositoryModule {
    @Module
    object Default {
        @Provides
        fun provideSqliteFeatureFlagRepositoryFactory(): SqliteFeatureFlagRepositoryFactory =
            SqliteFeatureFlagRepositoryFactory { DefaultSqliteFeatureFlagRepository(it) }
    }
}
