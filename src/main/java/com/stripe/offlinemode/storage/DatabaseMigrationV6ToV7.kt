package com.stripe.offlinemode.storage

import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

/**
 * Database migration from version 6 to version 7
 *
 * Changes:
 * - Recreate the offline_api_request table with its constraints, keeping the existing rows
 */
internal class DatabaseMigrationV6ToV7(
    logger: Logger<*, *>,
    discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>
) : BaseDatabaseMigration(
        logger,
        discreteLogger,
        fromVersion = 6,
        endVersion = 7
    ) {
    /**
     * The steps run in a fixed order. Renaming first frees the table name for the new table.
     * SELECT * copies by column position, so the new table must have the same columns in the same
     * order. Any old row that breaks a new constraint makes the INSERT, and so the migration,
     * fail.
     */
    override fun customMigration(database: SupportSQLiteDatabase) {
        // SQLite can't change table constraints in place, so the table is recreated.

        // Rename the existing table
        database.execSQL("ALTER TABLE offline_api_request RENAME TO offline_api_request_old")

        // Drop the indexes if they exist
        database.execSQL("DROP INDEX IF EXISTS index_offline_api_request_offline_id")
        // SQLite keeps index names on a renamed table. These are dropped so the new table can
        // reuse them.
        database.execSQL("DROP INDEX IF EXISTS index_offline_api_request_connection_id")
        database.execSQL("DROP INDEX IF EXISTS index_offline_api_request_stripe_api_entity_id")
        database.execSQL("DROP INDEX IF EXISTS index_offline_api_request_account_id")

        // Create the new table with all constraints
        createApiRequestTable(database, withConstraints = true)

        // Copy data from old table to new table
        database.execSQL("INSERT INTO offline_api_request SELECT * FROM offline_api_request_old")

        // Drop the old table
        database.execSQL("DROP TABLE offline_api_request_old")
    }
}
