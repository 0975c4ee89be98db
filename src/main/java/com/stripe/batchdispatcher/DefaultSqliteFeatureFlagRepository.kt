package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

/**
 * Default implementation of [SqliteFeatureFlagRepository] that reads feature flags from the reader's
 * feature flags.
 *
 * Both [sqliteLoggingEnabled] and [logAgeExpiryKillSwitchEnabled] read the same underlying
 * [ReaderFeatureFlags] proto object.
 *
 * @property readerFeatureFlags Provider for the reader's feature flags. Each getter calls
 *   this exactly once per invocation.
 */
class DefaultSqliteFeatureFlagRepository(
    private val readerFeatureFlags: Provider<ReaderFeatureFlags>,
) : SqliteFeatureFlagRepository {

    /**
     * Returns whether SQLite logging is enabled, derived from
     * [ReaderFeatureFlags.enable_sqlite_logsystem].
     */
    override fun sqliteLoggingEnabled(): SqliteFeatureFlagState {
        // The provider is queried on every call instead of being cached, so each check sees
        // whatever flags it currently supplies.
        val isEnabled = readerFeatureFlags.get().enable_sqlite_logsystem
        return if (isEnabled) SqliteFeatureFlagState.Enabled else SqliteFeatureFlagState.Disabled
    }

    /**
     * Returns whether the log age-expiry kill switch is enabled, derived from
     * [ReaderFeatureFlags.OverflowReaderFeatureFlags.log_age_expiry_kill_switch].
     */
    override fun logAgeExpiryKillSwitchEnabled(): SqliteFeatureFlagState {
        // An absent overflow flags message counts as false, so the kill switch reports Disabled
        // unless that message exists and sets the flag.
        val isEnabled = readerFeatureFlags.get().overflow_reader_feature_flags
            ?.log_age_expiry_kill_switch ?: false
        return if (isEnabled) SqliteFeatureFlagState.Enabled else SqliteFeatureFlagState.Disabled
    }
}
