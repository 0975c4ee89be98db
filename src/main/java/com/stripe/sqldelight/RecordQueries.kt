/*
 * Runs SQL against one records table through a SqlDriver. insert and the two deletes execute at
 * once. The three reads return ExecutableQuery objects, which touch the database only when
 * executed. The table name is placed in the SQL text as given, while uuids, bytes and numbers are
 * bound as parameters. IN lists get one placeholder per uuid, built by placeholders.
 */
package com.stripe.sqldelight

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** A stored record: its encoded protobuf with when it was written and how many bytes it takes. */
data class RecordRow(val uuid: String, val protobuf_data: ByteArray, val timestamp: Long, val size_bytes: Long)

/**
 * The record's columns without its protobuf bytes, for going over sizes and ages cheaply.
 */
data class RecordMetadataRow(val uuid: String, val size_bytes: Long, val timestamp: Long)

/**
 * Queries on one table of records (uuid, protobuf_data, timestamp, size_bytes); every value is
 * bound as a parameter.
 */
open class RecordQueries(driver: SqlDriver, private val table: String) : TransacterImpl(driver) {
    fun insert(uuid: String, protobuf_data: ByteArray, timestamp: Long, size_bytes: Long) {
        driver.execute(null, "INSERT INTO $table (uuid, protobuf_data, timestamp, size_bytes) VALUES (?, ?, ?, ?)", 4) {
            bindString(0, uuid)
            bindBytes(1, protobuf_data)
            bindLong(2, timestamp)
            bindLong(3, size_bytes)
        }
    }

    /**
     * Oldest first, by ascending timestamp.
     */
    fun allRecordMetadataOrderedByTimestamp(): ExecutableQuery<RecordMetadataRow> =
        Select("SELECT uuid, size_bytes, timestamp FROM $table ORDER BY timestamp ASC", emptyList()) {
            RecordMetadataRow(it.getString(0)!!, it.getLong(1)!!, it.getLong(2)!!)
        }

    fun selectByUuids(uuids: Collection<String>): ExecutableQuery<RecordRow> =
        Select("SELECT uuid, protobuf_data, timestamp, size_bytes FROM $table WHERE uuid IN ${placeholders(uuids.size)} ORDER BY timestamp ASC", uuids.toList()) {
            RecordRow(it.getString(0)!!, it.getBytes(1)!!, it.getLong(2)!!, it.getLong(3)!!)
        }

    fun deleteByUuids(uuids: Collection<String>) {
        val args = uuids.toList()
        driver.execute(null, "DELETE FROM $table WHERE uuid IN ${placeholders(args.size)}", args.size) {
            args.forEachIndexed { i, uuid -> bindString(i, uuid) }
        }
    }

    fun deleteAllRecords() {
        driver.execute(null, "DELETE FROM $table", 0)
    }

    /**
     * SUM over no rows is NULL; COALESCE turns that into 0, so the !! holds even on an empty
     * table.
     */
    fun getTotalBytes(): ExecutableQuery<Long> =
        Select("SELECT COALESCE(SUM(size_bytes), 0) FROM $table", emptyList()) { it.getLong(0)!! }

    /**
     * For count 3 this gives "(?, ?, ?)".
     */
    private fun placeholders(count: Int) = List(count) { "?" }.joinToString(", ", "(", ")")

    private inner class Select<T : Any>(
        private val sql: String,
        private val args: List<String>,
        mapper: (SqlCursor) -> T,
    ) : ExecutableQuery<T>(mapper) {
        // Binds each argument as a string at its index, so the args must match the ? marks in sql
        // one for one.
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(null, sql, mapper, args.size) {
                args.forEachIndexed { i, arg -> bindString(i, arg) }
            }
    }
}
