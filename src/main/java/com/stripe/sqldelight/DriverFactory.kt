package com.stripe.sqldelight

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import java.util.Properties

/**
 * Opens SQLite database files in the app's database folder, creating or migrating the schema
 * through the file's user_version.
 */
class DriverFactory(private val context: Context) {
    fun createDriver(schema: SqlSchema<QueryResult.Value<Unit>>, fileName: String): SqlDriver {
        val file = context.getDatabasePath(fileName).apply { parentFile?.mkdirs() }
        // One opening at a time, as Android's own SQLite locking gives: two connections creating
        // the schema at once would otherwise fail with SQLITE_BUSY.
        return synchronized(DriverFactory::class.java) {
            JdbcSqliteDriver("jdbc:sqlite:${file.absolutePath}", Properties(), schema)
        }
    }
}
