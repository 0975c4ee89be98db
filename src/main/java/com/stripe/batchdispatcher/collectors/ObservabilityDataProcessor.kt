/*
 * Adapts ObservabilityData messages to LogProcessor. Each copy gets a uuid, and the
 * logging_framework tag goes into whichever payload is present, with metric data checked before
 * legacy trace data. Timestamps come from the metadata's client time, or from the clock when that
 * is missing. Bytes are read with the Wire adapter, and an IOException becomes a failure result.
 */
package com.stripe.batchdispatcher.collectors

import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.loggingmodels.DecodeResult
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import java.io.IOException

internal class ObservabilityDataProcessor(
    private val clock: Clock
) : LogProcessor<ObservabilityData> {
    override fun copyWithUuidAndLoggingFrameworkTag(
        uuid: String,
        logEvent: ObservabilityData
    ): ObservabilityData {
        // Only one payload is tagged. If both metric_data and legacy_trace_data are set, the
        // legacy trace tags stay untouched.
        return if (logEvent.metric_data != null) {
            logEvent.copy(
                uuid = uuid,
                metric_data = logEvent.metric_data!!.copy(
                    tags = logEvent.metric_data!!.tags + mapOf("logging_framework" to "SQLITE_KMP")
                )
            )
        } else if (logEvent.legacy_trace_data != null) {
            // An existing logging_framework entry in the trace tags is overwritten, because the
            // right-hand map wins.
            logEvent.copy(
                uuid = uuid,
                legacy_trace_data = logEvent.legacy_trace_data!!.copy(
                    tags = logEvent.legacy_trace_data!!.tags + mapOf("logging_framework" to "SQLITE_KMP")
                )
            )
        } else {
            // With neither payload present there is nowhere to put the tag, so only the uuid
            // changes.
            logEvent.copy(uuid = uuid)
        }
    }

    override fun getEventTimestamp(logEvent: ObservabilityData): Long {
        // Falls back to the clock when metadata is null or its client_timestamp_ms is null.
        return logEvent.metadata?.client_timestamp_ms ?: clock.currentTimeMillis()
    }

    override fun encode(logEvent: ObservabilityData) = logEvent.encode()

    override fun decode(byteArray: ByteArray): DecodeResult<ObservabilityData> {
        return try {
            val decoded = ObservabilityData.ADAPTER.decode(byteArray)
            DecodeResult.Success(decoded)
        } catch (e: IOException) {
            DecodeResult.Failure(e)
        }
    }

    override fun getUuidsFromList(logEvent: List<ObservabilityData>): List<String> {
        return logEvent.map { it.uuid }
    }

    override val recordType: LogRecordType
        get() = LogRecordType.OBSERVABILITY_DATA

    override val protobufType: ProtobufType
        get() = ProtobufType.OBSERVABILITY_DATA
}
