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
        return JdbcSqliteDriver("jdbc:sqlite:${file.absolutePath}", Properties(), schema)
    }
}
