package com.stripe.logging.terminal.log

import java.util.UUID

/**
 * Ids for distributed tracing: a fresh [traceId] per request and a [sessionId] for the time a
 * reader stays connected.
 */
class TraceManager {
    val traceId: String
        get() = UUID.randomUUID().toString()

    @Volatile
    var sessionId: String? = null
        private set

    fun startSession(serialNumber: String?) {
        sessionId = "$serialNumber-${UUID.randomUUID()}"
    }

    fun endSession() {
        sessionId = null
    }
}
