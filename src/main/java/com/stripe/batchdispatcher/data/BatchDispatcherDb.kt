/*
 * SQLDelight database over the batch dispatcher's queued records: each query property works on one
 * record table, and the companion gives the schema and builds the database from a driver.
 */
package com.stripe.batchdispatcher.data

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.stripe.batchdispatcher.data.impl.newInstance
import com.stripe.batchdispatcher.data.impl.schema

/**
 * The batch dispatcher's database: one table of queued records per protobuf type.
 */
interface BatchDispatcherDb : Transacter {
    /**
     * As a Transacter, the database can run calls from several of these query sets in one
     * transaction.
     */
    val batchDispatcherLogEventQueries: BatchDispatcherLogEventQueries
    val batchDispatcherObservabilityDataQueries: BatchDispatcherObservabilityDataQueries
    val batchDispatcherProxyEventPbQueries: BatchDispatcherProxyEventPbQueries
    val batchDispatcherProxySpanPbQueries: BatchDispatcherProxySpanPbQueries

    companion object {
        /**
         * A getter, so each read asks the schema extension again rather than keeping a stored
         * value.
         */
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = BatchDispatcherDb::class.schema

        /**
         * Lets callers write BatchDispatcherDb(driver) to get an instance.
         */
        operator fun invoke(driver: SqlDriver): BatchDispatcherDb = BatchDispatcherDb::class.newInstance(driver)
    }
}
