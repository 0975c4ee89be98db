package com.stripe.offlinemode.storage

import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.contracts.Logger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain

/**
 * One step of the offline database's schema, from [fromVersion] to [endVersion]; a failing
 * statement is logged and ends the migration.
 */
internal abstract class BaseDatabaseMigration(
    private val logger: Logger<*, *>,
    val discreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
    val fromVersion: Int,
    val endVersion: Int,
) {
    fun migrate(database: SupportSQLiteDatabase) {
        logger.i("Migrating the offline database", "from" to fromVersion, "to" to endVersion)
        try {
            customMigration(database)
        } catch (e: Exception) {
            logger.e("Offline database migration failed", e)
            throw e
        }
    }

    protected abstract fun customMigration(database: SupportSQLiteDatabase)
}

/**
 * The table of API requests kept offline, with the index of each id it is looked up by. With
 * [withConstraints], each request has its offline id, once, and an account.
 */
internal fun createApiRequestTable(database: SupportSQLiteDatabase, withConstraints: Boolean) {
    val required = if (withConstraints) " NOT NULL" else ""
    database.execSQL(
        "CREATE TABLE offline_api_request (" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "offline_id TEXT$required, " +
            "connection_id TEXT, " +
            "stripe_api_entity_id TEXT, " +
            "account_id TEXT$required, " +
            "encrypted_data BLOB$required, " +
            "encryption_iv BLOB$required)",
    )
    val unique = if (withConstraints) "UNIQUE " else ""
    database.execSQL("CREATE ${unique}INDEX index_offline_api_request_offline_id ON offline_api_request (offline_id)")
    database.execSQL("CREATE INDEX index_offline_api_request_connection_id ON offline_api_request (connection_id)")
    database.execSQL("CREATE INDEX index_offline_api_request_stripe_api_entity_id ON offline_api_request (stripe_api_entity_id)")
    database.execSQL("CREATE INDEX index_offline_api_request_account_id ON offline_api_request (account_id)")
}
