/*
 * Adapts LogEvent messages to the LogProcessor contract. Each copy gets a uuid and a
 * logging_framework tag. Timestamps come from the event's instant or, failing that, the injected
 * clock. Bytes are read and written with the message's Wire encoding, and an IOException on decode
 * comes back as a failure value instead of being thrown.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.time.Clock
import java.io.IOException

internal class LogEventProcessor(private val clock: Clock) : LogProcessor<LogEvent> {
    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: LogEvent
    ): LogEvent {
        // The map plus keeps the existing tags, but the right-hand map wins on a key clash, so any
        // earlier logging_framework value is replaced with SQLITE_KMP.
        return logEvent.copy(
            uuid = uuid,
            tags = logEvent.tags + mapOf("logging_framework" to "SQLITE_KMP")
        )
    }

    override fun getEventTimestamp(logEvent: LogEvent): Long {
        // An event with no instant is dated at the moment this runs, not when it happened.
        return logEvent.instant?.millis ?: clock.currentTimeMillis()
    }

    override fun encode(logEvent: LogEvent) = logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<LogEvent> {
        return try {
            val decoded = LogEvent.ADAPTER.decode(byteArray)
            DecodeResult.Success(decoded)
        } catch (e: IOException) {
            DecodeResult.Failure(e)
        }
    }

    override fun getUuidsFromList(logEvent: List<LogEvent>): List<String> {
        return logEvent.map { it.uuid }
    }

    override val recordType: LogRecordType
        get() = LogRecordType.LOG_EVENT

    override val protobufType: ProtobufType
        get() = ProtobufType.LOG_EVENT
}
