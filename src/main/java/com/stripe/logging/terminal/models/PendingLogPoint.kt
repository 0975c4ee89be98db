/*
 * Holds one pending log entry: message, optional throwable, level and timestamp in milliseconds.
 */
package com.stripe.logging.terminal.models

import com.stripe.stripeterminal.log.LogLevel

data class PendingLogPoint(
    val message: String?,
    val throwable: Throwable?,
    val logLevel: LogLevel,
    val currentTimeMillis: Long,
)
