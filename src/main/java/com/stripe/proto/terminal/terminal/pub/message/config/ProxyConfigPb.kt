/*
 * Defines two proto3 message types for a proxy setting: ProxyConfigPb holds an optional PAC-file
 * config in its "config" oneof, and the nested ProxyPacFileConfig carries a URL, a file name and a
 * checksum string. Each message pairs an immutable value with a mutable Builder, and newBuilder
 * and build copy the fields between them. Each companion ADAPTER does the wire work: decode
 * collects tags into locals and then constructs the value, encode writes known fields plus
 * retained unknown bytes, and redact returns a cleared copy. The outer adapter hands field 1 to
 * the nested adapter, so sizing, encoding, decoding and redaction all recurse into it.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.`internal`.sanitize
import com.stripe.proto.model.common.UrlPb
import okio.ByteString

public class ProxyConfigPb(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.terminal.terminal.pub.message.config.ProxyConfigPb${'$'}ProxyPacFileConfig#ADAPTER",
        oneofName = "config",
        jsonName = "pacFileConfig",
        schemaIndex = 0,
    )
    public val pac_file_config: ProxyPacFileConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProxyConfigPb, ProxyConfigPb.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the field and the retained unknown bytes into a fresh Builder, so build() on an
     * unchanged builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.pac_file_config = pac_file_config
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProxyConfigPb) return false
        // Unknown fields take part in equality, so two messages that agree on pac_file_config but
        // came from bytes with different extra tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (pac_file_config != other.pac_file_config) return false
        return true
    }

    public override fun hashCode(): Int {
        // hashCode starts as 0 and caches the computed value; if the computed hash is itself 0, it
        // is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 + fieldHash, with null contributing 0, so the
            // order of these lines fixes the hash value.
            result = result * 37 + (pac_file_config?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null config is left out entirely, giving just "ProxyConfigPb{}".
        if (pac_file_config != null) result += """pac_file_config=$pac_file_config"""
        return result.joinToString(prefix = "ProxyConfigPb{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this message's current values, so copy() with no arguments produces
     * an equal message.
     */
    public fun copy(pac_file_config: ProxyPacFileConfig? = this.pac_file_config, unknownFields: ByteString = this.unknownFields): ProxyConfigPb = ProxyConfigPb(pac_file_config,
            unknownFields)

    public class Builder : Message.Builder<ProxyConfigPb, Builder>() {
        // Starts at null, so a builder with nothing set builds a message with no config.
        public var pac_file_config: ProxyPacFileConfig? = null

        public fun pac_file_config(pac_file_config: ProxyPacFileConfig?): Builder = apply {
            this.pac_file_config = pac_file_config
        }

        // buildUnknownFields gathers any bytes added through addUnknownFields, such as those
        // copied over by newBuilder.
        public override fun build(): ProxyConfigPb = ProxyConfigPb(pac_file_config, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProxyConfigPb> = object : ProtoAdapter<ProxyConfigPb>(
            FieldEncoding.LENGTH_DELIMITED,
            ProxyConfigPb::class,
            "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ProxyConfigPb",
            PROTO_3,
            null,
            "src/proto/com/stripe/terminal/terminal/pub/message/config/proxy_config.proto"
        ) {
            public override fun encodedSize(`value`: ProxyConfigPb): Int {
                var size = value.unknownFields.size
                // encodedSizeWithTag is given a possibly null config; Wire counts a null value as
                // zero bytes, which matches encode writing nothing for it.
                size += ProxyPacFileConfig.ADAPTER.encodedSizeWithTag(1, value.pac_file_config)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ProxyConfigPb): Unit {
                ProxyPacFileConfig.ADAPTER.encodeWithTag(writer, 1, value.pac_file_config)
                // Unknown bytes go after the known field, so tags this code does not recognise
                // survive a decode and re-encode.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are written in the
            // opposite order to the forward encode, and the resulting bytes come out in the same
            // order.
            public override fun encode(writer: ReverseProtoWriter, `value`: ProxyConfigPb): Unit {
                writer.writeBytes(value.unknownFields)
                ProxyPacFileConfig.ADAPTER.encodeWithTag(writer, 1, value.pac_file_config)
            }

            public override fun decode(reader: ProtoReader): ProxyConfigPb {
                var pac_file_config: ProxyPacFileConfig? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each occurrence decodes a new config
                        // and the last one replaces the earlier ones rather than being merged with
                        // them.
                        1 -> pac_file_config = ProxyPacFileConfig.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProxyConfigPb(
                    pac_file_config = pac_file_config,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested config through its own adapter and drops unknown fields, since
            // their content cannot be checked for redacted data.
            public override fun redact(`value`: ProxyConfigPb): ProxyConfigPb = value.copy(
                pac_file_config = value.pac_file_config?.let(ProxyPacFileConfig.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): ProxyConfigPb = Builder().apply(body).build()
    }

    /**
     * A PAC file reference: a URL, a file name that is marked redacted, and a checksum string.
     * With OMIT_IDENTITY, a null URL or an empty string is treated as unset and is not written to
     * the wire.
     */
    public class ProxyPacFileConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.stripe.proto.model.common.UrlPb#ADAPTER",
            label = OMIT_IDENTITY,
            jsonName = "presignedS3Url",
            schemaIndex = 0,
        )
        public val presigned_s3_url: UrlPb? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = OMIT_IDENTITY,
            jsonName = "originalFileName",
            redacted = true,
            schemaIndex = 1,
        )
        public val original_file_name: String = "",
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = OMIT_IDENTITY,
            jsonName = "sha256Checksum",
            schemaIndex = 2,
        )
        public val sha256_checksum: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ProxyPacFileConfig, ProxyPacFileConfig.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.presigned_s3_url = presigned_s3_url
            builder.original_file_name = original_file_name
            builder.sha256_checksum = sha256_checksum
            builder.addUnknownFields(unknownFields)
            return builder
        }

        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ProxyPacFileConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (presigned_s3_url != other.presigned_s3_url) return false
            if (original_file_name != other.original_file_name) return false
            if (sha256_checksum != other.sha256_checksum) return false
            return true
        }

        public override fun hashCode(): Int {
            // Same lazy caching as the outer hashCode: 0 means not yet computed.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (presigned_s3_url?.hashCode() ?: 0)
                result = result * 37 + original_file_name.hashCode()
                result = result * 37 + sha256_checksum.hashCode()
                hashCode = result
            }
            return result
        }

        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (presigned_s3_url != null) result += """presigned_s3_url=$presigned_s3_url"""
            // The file name is never printed; a fixed marker is emitted instead, matching redacted
            // = true on that field.
            result += """original_file_name=██"""
            // The checksum is shown, passed through Wire's sanitize helper, and is printed even
            // when empty, unlike the URL, which is skipped when null.
            result += """sha256_checksum=${sanitize(sha256_checksum)}"""
            return result.joinToString(prefix = "ProxyPacFileConfig{", separator = ", ", postfix =
                    "}")
        }

        public fun copy(
            presigned_s3_url: UrlPb? = this.presigned_s3_url,
            original_file_name: String = this.original_file_name,
            sha256_checksum: String = this.sha256_checksum,
            unknownFields: ByteString = this.unknownFields,
        ): ProxyPacFileConfig = ProxyPacFileConfig(presigned_s3_url,
                original_file_name, sha256_checksum, unknownFields)

        public class Builder : Message.Builder<ProxyPacFileConfig,
                Builder>() {
            public var presigned_s3_url: UrlPb? = null

            public var original_file_name: String = ""

            public var sha256_checksum: String = ""

            public fun presigned_s3_url(presigned_s3_url: UrlPb?): Builder = apply {
                this.presigned_s3_url = presigned_s3_url
            }

            public fun original_file_name(original_file_name: String): Builder = apply {
                this.original_file_name = original_file_name
            }

            public fun sha256_checksum(sha256_checksum: String): Builder = apply {
                this.sha256_checksum = sha256_checksum
            }

            // Builder fields start at null and "", so unset fields build to the same defaults that
            // decode produces for absent tags.
            public override fun build(): ProxyPacFileConfig = ProxyPacFileConfig(presigned_s3_url,
                    original_file_name, sha256_checksum, buildUnknownFields())
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ProxyPacFileConfig> = object :
                    ProtoAdapter<ProxyPacFileConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                ProxyPacFileConfig::class,
                "type.googleapis.com/com.stripe.terminal.terminal.pub.message.config.ProxyConfigPb.ProxyPacFileConfig",
                PROTO_3,
                null,
                "src/proto/com/stripe/terminal/terminal/pub/message/config/proxy_config.proto"
            ) {
                public override fun encodedSize(`value`: ProxyPacFileConfig): Int {
                    var size = value.unknownFields.size
                    // Fields holding their identity value add nothing: a message with only a
                    // 64-character checksum sizes to 1 tag byte, 1 length byte and 64 data bytes,
                    // which is 66 in all.
                    if (value.presigned_s3_url != null) size += UrlPb.ADAPTER.encodedSizeWithTag(1, value.presigned_s3_url)
                    if (value.original_file_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.original_file_name)
                    if (value.sha256_checksum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sha256_checksum)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: ProxyPacFileConfig): Unit {
                    if (value.presigned_s3_url != null) UrlPb.ADAPTER.encodeWithTag(writer, 1, value.presigned_s3_url)
                    // The != "" checks mirror OMIT_IDENTITY, so an empty name is absent on the
                    // wire and decodes back to "".
                    if (value.original_file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.original_file_name)
                    if (value.sha256_checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256_checksum)
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encode(writer: ReverseProtoWriter, `value`: ProxyPacFileConfig):
                        Unit {
                    // Written last-to-first with unknown bytes first, so after the reverse
                    // writer's flip the output order is 1, 2, 3 and then the unknown bytes, the
                    // same as the forward encode.
                    writer.writeBytes(value.unknownFields)
                    if (value.sha256_checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256_checksum)
                    if (value.original_file_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.original_file_name)
                    if (value.presigned_s3_url != null) UrlPb.ADAPTER.encodeWithTag(writer, 1, value.presigned_s3_url)
                }

                public override fun decode(reader: ProtoReader): ProxyPacFileConfig {
                    // Locals start at the same defaults as the constructor, so a tag missing from
                    // the input leaves its field unset.
                    var presigned_s3_url: UrlPb? = null
                    var original_file_name: String = ""
                    var sha256_checksum: String = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> presigned_s3_url = UrlPb.ADAPTER.decode(reader)
                            2 -> original_file_name = ProtoAdapter.STRING.decode(reader)
                            3 -> sha256_checksum = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ProxyPacFileConfig(
                        presigned_s3_url = presigned_s3_url,
                        original_file_name = original_file_name,
                        sha256_checksum = sha256_checksum,
                        unknownFields = unknownFields
                    )
                }

                // Clears the name, as the redacted field requires, redacts the URL through UrlPb's
                // adapter, keeps the checksum unchanged and drops unknown fields.
                public override fun redact(`value`: ProxyPacFileConfig): ProxyPacFileConfig =
                        value.copy(
                    presigned_s3_url = value.presigned_s3_url?.let(UrlPb.ADAPTER::redact),
                    original_file_name = "",
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Message implements Java Serialization, so this fixes the stream version for both
             * nested and outer types.
             */
            private const val serialVersionUID: Long = 0L

            @JvmSynthetic
            public inline fun build(body: Builder.() -> Unit): ProxyPacFileConfig = Builder().apply(body).build()
        }
    }
}
