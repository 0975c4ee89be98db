/*
 * Runs the shared RecordQueries under the name BatchDispatcherProxySpanPb, adding nothing.
 */
package com.stripe.batchdispatcher.data

import app.cash.sqldelight.db.SqlDriver
import com.stripe.sqldelight.RecordQueries

class BatchDispatcherProxySpanPbQueries(driver: SqlDriver) : RecordQueries(driver, "BatchDispatcherProxySpanPb")
