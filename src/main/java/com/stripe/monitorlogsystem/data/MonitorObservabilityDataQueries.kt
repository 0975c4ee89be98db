/*
 * Runs the shared record queries against the MonitorObservabilityData table.
 */
package com.stripe.monitorlogsystem.data

import app.cash.sqldelight.db.SqlDriver
import com.stripe.sqldelight.RecordQueries

class MonitorObservabilityDataQueries(driver: SqlDriver) : RecordQueries(driver, "MonitorObservabilityData")
