/*
 * Reports two SQLite logging switches as Enabled or Disabled states rather than as booleans.
 */
package com.stripe.batchdispatcher

enum class SqliteFeatureFlagState { Enabled, Disabled }

interface SqliteFeatureFlagRepository {
    fun sqliteLoggingEnabled(): SqliteFeatureFlagState

    fun logAgeExpiryKillSwitchEnabled(): SqliteFeatureFlagState
}
