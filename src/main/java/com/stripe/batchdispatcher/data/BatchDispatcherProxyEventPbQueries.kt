/*
 * Runs the shared RecordQueries under the name BatchDispatcherProxyEventPb, adding nothing.
 */
package com.stripe.batchdispatcher.data

import app.cash.sqldelight.db.SqlDriver
import com.stripe.sqldelight.RecordQueries

class BatchDispatcherProxyEventPbQueries(driver: SqlDriver) : RecordQueries(driver, "BatchDispatcherProxyEventPb")
