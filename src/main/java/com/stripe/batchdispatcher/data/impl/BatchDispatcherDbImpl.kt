/*
 * Provides the SQLDelight database behind BatchDispatcherDb by building one query object per table
 * on the shared driver. Schema version 1 creates four tables with the same shape: a uuid primary
 * key, a protobuf blob, a timestamp and a byte size. It also adds a timestamp index on each table.
 * The tables must exist before any query object runs, so Schema.create has to be applied to a new
 * database first. Transactions come from TransacterImpl on that same driver.
 */
package com.stripe.batchdispatcher.data.impl

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

/**
 * The transacter and all four query objects wrap the single driver passed in, so they all read and
 * write through the same database.
 */
internal class BatchDispatcherDbImpl(
  driver: SqlDriver,
)
    : TransacterImpl(driver), BatchDispatcherDb {
  override val batchDispatcherLogEventQueries: BatchDispatcherLogEventQueries =
      BatchDispatcherLogEventQueries(driver)

  override val batchDispatcherObservabilityDataQueries: BatchDispatcherObservabilityDataQueries =
      BatchDispatcherObservabilityDataQueries(driver)

  override val batchDispatcherProxyEventPbQueries: BatchDispatcherProxyEventPbQueries =
      BatchDispatcherProxyEventPbQueries(driver)

  override val batchDispatcherProxySpanPbQueries: BatchDispatcherProxySpanPbQueries =
      BatchDispatcherProxySpanPbQueries(driver)

  /**
   * The schema is fixed at version 1, and its create and migrate steps return QueryResult.Unit
   * without producing rows.
   */
  internal object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // The four tables are identical except for their names, and uuid is the primary key, so each
      // row's uuid must be unique within its table. size_bytes is stored next to each blob, which
      // lets its size be read without the data itself.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS BatchDispatcherLogEvent (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0, null)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS BatchDispatcherObservabilityData (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0, null)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS BatchDispatcherProxyEventPb (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0, null)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS BatchDispatcherProxySpanPb (
          |  uuid TEXT NOT NULL PRIMARY KEY,
          |  protobuf_data BLOB NOT NULL,
          |  timestamp INTEGER NOT NULL,
          |  size_bytes INTEGER NOT NULL
          |)
          """.trimMargin(), 0, null)
      // Each table gets its own timestamp index, so timestamp lookups and ordering do not need a
      // full scan.
      driver.execute(null, "CREATE INDEX indexed_log_event_timestamp ON BatchDispatcherLogEvent(timestamp)", 0, null)
      driver.execute(null, "CREATE INDEX indexed_observability_data_timestamp ON BatchDispatcherObservabilityData(timestamp)", 0, null)
      driver.execute(null, "CREATE INDEX indexed_proxy_event_pb_timestamp ON BatchDispatcherProxyEventPb(timestamp)", 0, null)
      driver.execute(null, "CREATE INDEX indexed_proxy_span_pb_timestamp ON BatchDispatcherProxySpanPb(timestamp)", 0, null)
      return QueryResult.Unit
    }

    // No statements run here, so raising version without adding steps leaves existing databases
    // with their current tables unchanged.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
