/*
 * Extension members on BatchDispatcherDb's class expose the shared Schema object and build a
 * BatchDispatcherDbImpl around a given driver, so callers never name the internal implementation.
 */
package com.stripe.batchdispatcher.data.impl

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlin.reflect.KClass

public val KClass<BatchDispatcherDb>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = BatchDispatcherDbImpl.Schema

public fun KClass<BatchDispatcherDb>.newInstance(driver: SqlDriver): BatchDispatcherDb = BatchDispatcherDbImpl(driver)
