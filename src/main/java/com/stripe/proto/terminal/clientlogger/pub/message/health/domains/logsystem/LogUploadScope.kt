/*
 * Models a proto3 message with one optional `Timer` field, `log_upload`, at tag 1, declared in a
 * oneof named `event` that has only this member, so no at-most-one check is needed. The Builder
 * collects the field and any unknown bytes. The companion `ADAPTER` handles wire encoding and
 * decoding, keeping unrecognized tags in `unknownFields` so they are written back out unchanged.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import okio.ByteString

class LogUploadScope(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer#ADAPTER",
        jsonName = "logUpload",
        oneofName = "event",
        schemaIndex = 0,
    )
    val log_upload: Timer? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogUploadScope, LogUploadScope.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the timer and the retained unknown bytes into a new Builder, so calling `build()` on
     * it yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.log_upload = log_upload
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknown bytes first, then the timer.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogUploadScope) return false
        if (unknownFields != other.unknownFields) return false
        if (log_upload != other.log_upload) return false
        return true
    }

    /**
     * Caches in the inherited field, with 0 meaning not computed. The value is
     * `unknownFields.hashCode() * 37` plus the timer's hash, or plus 0 when the timer is null.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (log_upload?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * An absent timer prints as `LogUploadScope{}`.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (log_upload != null) result += """log_upload=$log_upload"""
        return result.joinToString(prefix = "LogUploadScope{", separator = ", ", postfix = "}")
    }

    fun copy(log_upload: Timer? = this.log_upload, unknownFields: ByteString = this.unknownFields):
            LogUploadScope = LogUploadScope(log_upload, unknownFields)

    class Builder : Message.Builder<LogUploadScope, Builder>() {
        @JvmField
        var log_upload: Timer? = null

        // Returns the Builder so calls can be chained.
        fun log_upload(log_upload: Timer?): Builder {
            this.log_upload = log_upload
            return this
        }

        override fun build(): LogUploadScope = LogUploadScope(
            log_upload = log_upload,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogUploadScope> = object : ProtoAdapter<LogUploadScope>(
            FieldEncoding.LENGTH_DELIMITED,
            LogUploadScope::class,
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
        ) {
            // A null timer adds 0 bytes, so an empty message's size is just its unknown bytes.
            override fun encodedSize(value: LogUploadScope): Int {
                var size = value.unknownFields.size
                size += Timer.ADAPTER.encodedSizeWithTag(1, value.log_upload)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LogUploadScope) {
                Timer.ADAPTER.encodeWithTag(writer, 1, value.log_upload)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first here because the reverse writer prepends, which
            // places them after tag 1 in the output.
            override fun encode(writer: ReverseProtoWriter, value: LogUploadScope) {
                writer.writeBytes(value.unknownFields)
                Timer.ADAPTER.encodeWithTag(writer, 1, value.log_upload)
            }

            // If tag 1 appears more than once, the last decoded timer replaces earlier ones.
            override fun decode(reader: ProtoReader): LogUploadScope {
                var log_upload: Timer? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> log_upload = Timer.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LogUploadScope(
                    log_upload = log_upload,
                    unknownFields = unknownFields
                )
            }

            // Applies `Timer`'s own redaction and clears unknown bytes, since they cannot be
            // inspected.
            override fun redact(value: LogUploadScope): LogUploadScope = value.copy(
                log_upload = value.log_upload?.let(Timer.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Runs `body` against a new Builder and returns the built message.
         */
        fun build(body: Builder.() -> Unit): LogUploadScope {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
