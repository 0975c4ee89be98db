/*
 * Models a proto3 message whose `scope` oneof holds at most one of three nested scope messages:
 * dropped logs (tag 1), log upload (tag 2) or disk (tag 3). The constructor enforces the oneof
 * rule, and the typed Builder setters keep it by clearing the other two fields. The companion
 * `ADAPTER` sizes, encodes and decodes the message by calling each scope type's own `ADAPTER` for
 * its tag. Tags it does not recognize are kept in `unknownFields` so they survive a decode and
 * re-encode.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class LogSystemDomain(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DroppedLogsScope#ADAPTER",
        jsonName = "droppedLogsScope",
        oneofName = "scope",
        schemaIndex = 0,
    )
    val dropped_logs_scope: DroppedLogsScope? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.LogUploadScope#ADAPTER",
        jsonName = "logUploadScope",
        oneofName = "scope",
        schemaIndex = 1,
    )
    val log_upload_scope: LogUploadScope? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.logsystem.DiskScope#ADAPTER",
        jsonName = "diskScope",
        oneofName = "scope",
        schemaIndex = 2,
    )
    val disk_scope: DiskScope? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogSystemDomain, LogSystemDomain.Builder>(ADAPTER, unknownFields) {
    init {
        // Throws `IllegalArgumentException` when two or more scopes are set, for example
        // `copy(disk_scope = d)` on a value that already has `dropped_logs_scope`. Because
        // `decode` assigns every tag it sees, input carrying both tag 1 and tag 3 also fails here.
        require(countNonNull(dropped_logs_scope, log_upload_scope, disk_scope) <= 1) {
            "At most one of dropped_logs_scope, log_upload_scope, disk_scope may be non-null"
        }
    }

    /**
     * Assigns the Builder fields directly rather than through the setters, because each setter
     * nulls its siblings and a later setter call with null would wipe the scope already copied.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.dropped_logs_scope = dropped_logs_scope
        builder.log_upload_scope = log_upload_scope
        builder.disk_scope = disk_scope
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only if their unknown bytes and all three scopes match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogSystemDomain) return false
        if (unknownFields != other.unknownFields) return false
        if (dropped_logs_scope != other.dropped_logs_scope) return false
        if (log_upload_scope != other.log_upload_scope) return false
        if (disk_scope != other.disk_scope) return false
        return true
    }

    /**
     * The result is cached in the inherited `hashCode` field, where 0 means not yet computed, so a
     * combination that truly hashes to 0 is recomputed on every call. Each step multiplies by 37
     * and adds the next field's hash, with 0 for null.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (dropped_logs_scope?.hashCode() ?: 0)
            result = result * 37 + (log_upload_scope?.hashCode() ?: 0)
            result = result * 37 + (disk_scope?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null scopes are listed, so an empty message prints `LogSystemDomain{}`. Unknown
     * fields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (dropped_logs_scope != null) result += """dropped_logs_scope=$dropped_logs_scope"""
        if (log_upload_scope != null) result += """log_upload_scope=$log_upload_scope"""
        if (disk_scope != null) result += """disk_scope=$disk_scope"""
        return result.joinToString(prefix = "LogSystemDomain{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor, so the oneof check runs again. To switch scopes, pass null for
     * the current one.
     */
    fun copy(
        dropped_logs_scope: DroppedLogsScope? = this.dropped_logs_scope,
        log_upload_scope: LogUploadScope? = this.log_upload_scope,
        disk_scope: DiskScope? = this.disk_scope,
        unknownFields: ByteString = this.unknownFields,
    ): LogSystemDomain = LogSystemDomain(dropped_logs_scope, log_upload_scope, disk_scope,
        unknownFields)

    /**
     * The fields are public for Java callers, and assigning them directly skips the sibling
     * clearing. Setting two of them that way makes `build()` throw.
     */
    class Builder : Message.Builder<LogSystemDomain, Builder>() {
        @JvmField
        var dropped_logs_scope: DroppedLogsScope? = null

        @JvmField
        var log_upload_scope: LogUploadScope? = null

        @JvmField
        var disk_scope: DiskScope? = null

        // Passing null here leaves all three scopes null.
        fun dropped_logs_scope(dropped_logs_scope: DroppedLogsScope?): Builder {
            this.dropped_logs_scope = dropped_logs_scope
            this.log_upload_scope = null
            this.disk_scope = null
            return this
        }

        fun log_upload_scope(log_upload_scope: LogUploadScope?): Builder {
            this.log_upload_scope = log_upload_scope
            this.dropped_logs_scope = null
            this.disk_scope = null
            return this
        }

        fun disk_scope(disk_scope: DiskScope?): Builder {
            this.disk_scope = disk_scope
            this.dropped_logs_scope = null
            this.log_upload_scope = null
            return this
        }

        // Runs the constructor's oneof check on whatever the fields hold.
        override fun build(): LogSystemDomain = LogSystemDomain(
            dropped_logs_scope = dropped_logs_scope,
            log_upload_scope = log_upload_scope,
            disk_scope = disk_scope,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogSystemDomain> = object : ProtoAdapter<LogSystemDomain>(
            FieldEncoding.LENGTH_DELIMITED,
            LogSystemDomain::class,
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.health.domains.logsystem.LogSystemDomain",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/clientlogger/pub/message/health/domains/logsystem/logsystem_health.proto"
        ) {
            // `encodedSizeWithTag` contributes 0 for a null value, so only the set scope and the
            // unknown bytes are counted.
            override fun encodedSize(value: LogSystemDomain): Int {
                var size = value.unknownFields.size
                size += DroppedLogsScope.ADAPTER.encodedSizeWithTag(1,
                        value.dropped_logs_scope)
                size += LogUploadScope.ADAPTER.encodedSizeWithTag(2, value.log_upload_scope)
                size += DiskScope.ADAPTER.encodedSizeWithTag(3, value.disk_scope)
                return size
            }

            // Fields go out in ascending tag order, followed by the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: LogSystemDomain) {
                DroppedLogsScope.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs_scope)
                LogUploadScope.ADAPTER.encodeWithTag(writer, 2, value.log_upload_scope)
                DiskScope.ADAPTER.encodeWithTag(writer, 3, value.disk_scope)
                writer.writeBytes(value.unknownFields)
            }

            // `ReverseProtoWriter` fills its buffer from the end, so the calls run in the opposite
            // order to produce the same byte layout as the forward `encode`.
            override fun encode(writer: ReverseProtoWriter, value: LogSystemDomain) {
                writer.writeBytes(value.unknownFields)
                DiskScope.ADAPTER.encodeWithTag(writer, 3, value.disk_scope)
                LogUploadScope.ADAPTER.encodeWithTag(writer, 2, value.log_upload_scope)
                DroppedLogsScope.ADAPTER.encodeWithTag(writer, 1, value.dropped_logs_scope)
            }

            override fun decode(reader: ProtoReader): LogSystemDomain {
                var dropped_logs_scope: DroppedLogsScope? = null
                var log_upload_scope: LogUploadScope? = null
                var disk_scope: DiskScope? = null
                // `forEachTag` loops until the message ends and returns the bytes that
                // `readUnknownField` captured for unrecognized tags.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> dropped_logs_scope = DroppedLogsScope.ADAPTER.decode(reader)
                        2 -> log_upload_scope = LogUploadScope.ADAPTER.decode(reader)
                        3 -> disk_scope = DiskScope.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LogSystemDomain(
                    dropped_logs_scope = dropped_logs_scope,
                    log_upload_scope = log_upload_scope,
                    disk_scope = disk_scope,
                    unknownFields = unknownFields
                )
            }

            // Redacts whichever scope is set through its own adapter and drops unknown fields,
            // which could hold unredacted data.
            override fun redact(value: LogSystemDomain): LogSystemDomain = value.copy(
                dropped_logs_scope = value.dropped_logs_scope?.let(DroppedLogsScope.ADAPTER::redact),
                log_upload_scope = value.log_upload_scope?.let(LogUploadScope.ADAPTER::redact),
                disk_scope = value.disk_scope?.let(DiskScope.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin DSL entry point: `body` configures a fresh Builder, and `build()` then validates
         * the result.
         */
        fun build(body: Builder.() -> Unit): LogSystemDomain {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
