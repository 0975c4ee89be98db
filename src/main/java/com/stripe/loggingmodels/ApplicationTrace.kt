package com.stripe.loggingmodels

/**
 * An operation that a [com.stripe.logging.terminal.log.SimpleLogger] traces from its start to its end.
 */
abstract class ApplicationTrace(val service: String, val method: String)
