/*
 * Serializes Wire messages for a queue file through QueueFileCollector.Serializer. Records are
 * written with their own encoding and read back through the given adapter. A payload that fails to
 * parse is reported to the monitor as a TAPE drop, logged as an error, and replaced by the
 * supplied default instead of throwing.
 */
package com.stripe.batchdispatcher.collectors

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.ProtobufType

class QueueFileProtoSerializer<T : Message<T, *>>(
    private val parser: ProtoAdapter<T>,
    private val default: T,
    private val logWriter: LogWriter,
    private val monitorLogSystem: MonitorLogSystem,
    private val protobufType: ProtobufType
) : QueueFileCollector.Serializer<T> {

    companion object {
        private val TAG = QueueFileProtoSerializer::class.java.simpleName
    }

    override fun toBytes(record: T): ByteArray = record.encode()

    /**
     * runCatching traps any Throwable, not just IOException, so every decode error yields default.
     */
    override fun fromBytes(bytes: ByteArray): T = runCatching { parser.decode(bytes) }
        .getOrElse {
            monitorLogSystem.onDroppedLog(
                LoggingFramework.TAPE,
                DropReason.EXCEPTION_WHILE_DECODING_PROTO,
                protobufType,
                "${it::class.simpleName} - ${it.stackTraceToString()}",
            )

            logWriter.e(TAG, "Corrupt proto payload in the queue:", it)
            default
        }
}
