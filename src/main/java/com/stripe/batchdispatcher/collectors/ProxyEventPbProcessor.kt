/*
 * Adapts ProxyEventPb messages to LogProcessor. Each copy gets a uuid and a logging_framework tag
 * inside its nested event. Messages are encoded with Wire, and an IOException on decode is
 * returned as a failure result rather than thrown. The timestamp never reads the message itself.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.time.Clock
import java.io.IOException

internal class ProxyEventPbProcessor(
    private val clock: Clock
) : LogProcessor<ProxyEventPb> {
    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ProxyEventPb
    ): ProxyEventPb {
        // When event is null, the safe call leaves it null, so the copy gains a uuid but no tag.
        // The ?: mapOf() only matters for a present event whose tags are null. An existing
        // logging_framework entry is overwritten by SQLITE_KMP.
        return logEvent.copy(
            uuid = uuid,
            event = logEvent.event?.copy(
                tags = (
                    logEvent.event?.tags
                        ?: mapOf()
                    ) + mapOf("logging_framework" to "SQLITE_KMP")
            )
        )
    }

    override fun getEventTimestamp(logEvent: ProxyEventPb): Long {
        // Always the current time, whatever the event holds.
        return clock.currentTimeMillis()
    }

    override fun encode(logEvent: ProxyEventPb) = logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<ProxyEventPb> {
        return try {
            val decoded = ProxyEventPb.ADAPTER.decode(byteArray)
            DecodeResult.Success(decoded)
        } catch (e: IOException) {
            DecodeResult.Failure(e)
        }
    }

    override fun getUuidsFromList(logEvent: List<ProxyEventPb>): List<String> {
        return logEvent.map { it.uuid }
    }

    override val recordType: LogRecordType
        get() = LogRecordType.PROXY_EVENT_PB

    override val protobufType: ProtobufType
        get() = ProtobufType.PROXY_EVENT
}
