/*
 * Runs the shared RecordQueries under the name BatchDispatcherObservabilityData, adding nothing.
 */
package com.stripe.batchdispatcher.data

import app.cash.sqldelight.db.SqlDriver
import com.stripe.sqldelight.RecordQueries

class BatchDispatcherObservabilityDataQueries(driver: SqlDriver) : RecordQueries(driver, "BatchDispatcherObservabilityData")
