/*
 * Runs RecordQueries on the given SqlDriver under the name MonitorProxySpanPb.
 */
package com.stripe.monitorlogsystem.data

import app.cash.sqldelight.db.SqlDriver
import com.stripe.sqldelight.RecordQueries

class MonitorProxySpanPbQueries(driver: SqlDriver) : RecordQueries(driver, "MonitorProxySpanPb")
