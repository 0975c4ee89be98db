/*
 * Gives SQLDelight access to two record tables that share one layout. MonitorDb(driver) builds an
 * implementation that holds one query object per table. Schema creates both tables, each with an
 * index on timestamp.
 */
package com.stripe.monitorlogsystem.data

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * The log system monitor's own records, waiting for upload: one table per protobuf type.
 */
interface MonitorDb : Transacter {
    val monitorObservabilityDataQueries: MonitorObservabilityDataQueries
    val monitorProxySpanPbQueries: MonitorProxySpanPbQueries

    companion object {
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = MonitorDbImpl.Schema

        operator fun invoke(driver: SqlDriver): MonitorDb = MonitorDbImpl(driver)
    }
}

/**
 * Both query objects use the same driver as the transacter.
 */
private class MonitorDbImpl(driver: SqlDriver) : TransacterImpl(driver), MonitorDb {
    override val monitorObservabilityDataQueries = MonitorObservabilityDataQueries(driver)
    override val monitorProxySpanPbQueries = MonitorProxySpanPbQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        // Each name is put into the SQL text directly, not passed as a bound argument.
        private val tables = listOf("MonitorObservabilityData", "MonitorProxySpanPb")

        override val version: Long
            get() = 1

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // IF NOT EXISTS lets create run again on a database that already has the tables.
            // Because uuid is the primary key, a second row with the same uuid violates the key.
            tables.forEach { table ->
                driver.execute(null, "CREATE TABLE IF NOT EXISTS $table (uuid TEXT NOT NULL PRIMARY KEY, protobuf_data BLOB NOT NULL, timestamp INTEGER NOT NULL, size_bytes INTEGER NOT NULL)", 0)
                // Each index name includes its table's name, so the two indexes don't clash.
                driver.execute(null, "CREATE INDEX IF NOT EXISTS indexed_${table}_timestamp ON $table(timestamp)", 0)
            }
            return QueryResult.Unit
        }

        // With version 1 and an empty migrate, an upgrade leaves existing tables as they are.
        override fun migrate(driver: SqlDriver, oldVersion: Long, newVersion: Long, vararg callbacks: AfterVersion): QueryResult.Value<Unit> =
            QueryResult.Unit
    }
}
