/*
 * Adapts ProxySpanPb messages to LogProcessor. Each copy carries a uuid plus a logging_framework
 * tag in the nested trace. Timestamps use the trace start when it is known. Bytes move through the
 * Wire adapter, and decode failures are returned, not thrown.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.time.Clock
import java.io.IOException

internal class ProxySpanPbProcessor(
    private val clock: Clock
) : LogProcessor<ProxySpanPb> {
    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ProxySpanPb
    ): ProxySpanPb {
        // A null trace stays null, so the copy gains only the uuid. Otherwise the existing trace
        // tags are kept, and logging_framework is added or overwritten.
        return logEvent.copy(
            uuid = uuid,
            trace = logEvent.trace?.copy(
                tags = (
                    logEvent.trace?.tags
                        ?: mapOf()
                    ) + mapOf("logging_framework" to "SQLITE_KMP")
            )
        )
    }

    override fun getEventTimestamp(logEvent: ProxySpanPb): Long {
        // Uses the span's start time, and falls back to the clock when trace or start_time_ms is
        // null.
        return logEvent.trace?.start_time_ms ?: clock.currentTimeMillis()
    }

    override fun encode(logEvent: ProxySpanPb) = logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<ProxySpanPb> {
        return try {
            val decoded = ProxySpanPb.ADAPTER.decode(byteArray)
            DecodeResult.Success(decoded)
        } catch (e: IOException) {
            DecodeResult.Failure(e)
        }
    }

    override fun getUuidsFromList(logEvent: List<ProxySpanPb>): List<String> {
        return logEvent.map { it.uuid }
    }

    override val recordType: LogRecordType
        get() = LogRecordType.PROXY_SPAN_PB

    override val protobufType: ProtobufType
        get() = ProtobufType.PROXY_SPAN
}
