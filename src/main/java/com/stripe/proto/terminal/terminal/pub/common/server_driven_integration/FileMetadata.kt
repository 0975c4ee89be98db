/*
 * Holds a file's name, size, type string and optional creation instant as an immutable proto3
 * message, which Wire's ProtoAdapter turns to and from protobuf bytes. Values move into a mutable
 * Builder through newBuilder or the build DSL and come back out through build, while copy makes a
 * changed instance directly. The adapter maps the fields to tags 1 to 4 and skips any field equal
 * to its proto3 default. Unrecognised tags are kept in unknownFields so they survive a
 * decode-then-encode round trip. Redaction keeps the name, size and type but redacts the timestamp
 * and drops the unknown bytes.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.InstantPb
import okio.ByteString

/**
 * Each WireField annotation ties a property to its tag and adapter. With OMIT_IDENTITY, an empty
 * string, zero or null is not written, so after decoding such a value cannot be told apart from a
 * field that was never set.
 */
class FileMetadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val filename: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val size: Int = 0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val type: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.model.common.InstantPb#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        jsonName = "createdAt",
    )
    val created_at: InstantPb? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FileMetadata, FileMetadata.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so building from the returned builder without
     * changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.filename = filename
        builder.size = size
        builder.type = type
        builder.created_at = created_at
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields count toward equality, so two messages with the same four fields but
     * different unrecognised wire bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileMetadata) return false
        if (unknownFields != other.unknownFields) return false
        if (filename != other.filename) return false
        if (size != other.size) return false
        if (type != other.type) return false
        if (created_at != other.created_at) return false
        return true
    }

    override fun hashCode(): Int {
        // Wire's cached hash field starts at 0, which means not yet computed. If the combined hash
        // is itself 0, it is simply recomputed on each call, with the same result because the
        // message cannot change.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + filename.hashCode()
        result = result * 37 + size.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + (created_at?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """filename=${sanitize(filename)}"""
        result += """size=$size"""
        result += """type=${sanitize(type)}"""
        // created_at is listed only when set, while the other three always appear, even at their
        // defaults; unknown fields are never shown.
        if (created_at != null) result += """created_at=$created_at"""
        return result.joinToString(prefix = "FileMetadata{", separator = ", ", postfix = "}")
    }

    fun copy(
        filename: String = this.filename,
        size: Int = this.size,
        type: String = this.type,
        created_at: InstantPb? = this.created_at,
        unknownFields: ByteString = this.unknownFields,
    ): FileMetadata =
        FileMetadata(filename, size, type, created_at, unknownFields)

    /**
     * Mutable counterpart of the message: its JvmField properties start at the constructor's
     * defaults, and each setter returns the builder for chaining.
     */
    class Builder : Message.Builder<FileMetadata, Builder>() {
        @JvmField
        var filename: String = ""

        @JvmField
        var size: Int = 0

        @JvmField
        var type: String = ""

        @JvmField
        var created_at: InstantPb? = null

        fun filename(filename: String): Builder {
            this.filename = filename
            return this
        }

        fun size(size: Int): Builder {
            this.size = size
            return this
        }

        fun type(type: String): Builder {
            this.type = type
            return this
        }

        fun created_at(created_at: InstantPb?): Builder {
            this.created_at = created_at
            return this
        }

        override fun build(): FileMetadata =
            FileMetadata(filename, size, type, created_at, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FileMetadata> = object : ProtoAdapter<FileMetadata>(
            FieldEncoding.LENGTH_DELIMITED,
            FileMetadata::class,
            "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.FileMetadata",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
        ) {
            // Sums the bytes each non-default field will take, including its tag. For example,
            // filename "a.pdf" costs 1 key byte, 1 length byte and 5 bytes, and size 300 costs 1
            // key byte and 2 varint bytes, for 10 in all before unknown fields. The conditions
            // mirror encode so that the size matches what is written.
            override fun encodedSize(value: FileMetadata): Int {
                var size = value.unknownFields.size
                if (value.filename != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.filename)
                if (value.size != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.size)
                if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
                if (value.created_at != null) size += InstantPb.ADAPTER.encodedSizeWithTag(4, value.created_at)
                return size
            }

            // Writes tags 1 to 4 in order and then the raw unknown bytes, so unrecognised fields
            // are re-emitted after the known ones.
            override fun encode(writer: ProtoWriter, value: FileMetadata) {
                if (value.filename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.filename)
                if (value.size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.size)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                if (value.created_at != null) InstantPb.ADAPTER.encodeWithTag(writer, 4,
                        value.created_at)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backward, so these steps run
            // opposite to the forward encode to produce the same layout, with filename first and
            // the unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, value: FileMetadata) {
                writer.writeBytes(value.unknownFields)
                if (value.created_at != null) InstantPb.ADAPTER.encodeWithTag(writer, 4,
                        value.created_at)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
                if (value.size != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.size)
                if (value.filename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.filename)
            }

            // Locals start at the proto3 defaults, so any tag missing from the input keeps its
            // default. A repeated tag overwrites the earlier value, and any tag other than 1 to 4
            // goes to readUnknownField, whose bytes forEachTag returns.
            override fun decode(reader: ProtoReader): FileMetadata {
                var filename: String = ""
                var size: Int = 0
                var type: String = ""
                var created_at: InstantPb? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> filename = ProtoAdapter.STRING.decode(reader)
                        2 -> size = ProtoAdapter.INT32.decode(reader)
                        3 -> type = ProtoAdapter.STRING.decode(reader)
                        4 -> created_at = InstantPb.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FileMetadata(
                    filename = filename,
                    size = size,
                    type = type,
                    created_at = created_at,
                    unknownFields = unknownFields
                )
            }

            // A present timestamp goes through InstantPb's own redact, while filename, size and
            // type are kept unchanged.
            override fun redact(value: FileMetadata): FileMetadata = value.copy(
                created_at = value.created_at?.let(InstantPb.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * FileMetadata.build { filename = "a.pdf"; size = 300 } sets only the listed fields and
         * leaves the rest at their defaults.
         */
        fun build(body: Builder.() -> Unit): FileMetadata = Builder().apply(body).build()
    }
}
