/*
 * Defines a proto3 message holding one key string, a repeated list of certificate strings and a
 * hash string, with Wire-based serialization. Instances are immutable. The Builder collects
 * mutable values that build() turns into a new message, while newBuilder() and copy() start from
 * an existing one. ADAPTER does all encoding and decoding: decode gathers tags into locals and
 * then calls the constructor, and both encode paths skip empty strings, so a message with
 * all-default fields encodes to just its unknown fields. Unknown tags seen during decode are kept
 * as raw bytes and written back on encode, so fields from a newer schema survive a round trip.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The constructor defaults match the proto3 identity values, so leaving out every argument gives a
 * message equal to one decoded from an empty payload.
 */
class TtpClientPublicKey(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val clientPublicKey: String = "",
    clientPublicCertificates: List<String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val serverPublicKeyHash: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpClientPublicKey, TtpClientPublicKey.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The constructor argument goes through Wire's immutableCopyOf, so changes a caller later
     * makes to the list it passed in do not reach this message.
     */
    val clientPublicCertificates: List<String> = immutableCopyOf("clientPublicCertificates", clientPublicCertificates)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.clientPublicKey = clientPublicKey
        // The builder gets the same list object, and its setter replaces the whole list rather
        // than appending to it.
        builder.clientPublicCertificates = clientPublicCertificates
        builder.serverPublicKeyHash = serverPublicKeyHash
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override operator fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TtpClientPublicKey) return false
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different preserved extra bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (clientPublicKey != other.clientPublicKey) return false
        if (clientPublicCertificates != other.clientPublicCertificates) return false
        if (serverPublicKeyHash != other.serverPublicKeyHash) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose combined hash really is 0 is recomputed on every call, which still gives
        // the same answer because the fields never change.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + clientPublicKey.hashCode()
            result = result * 37 + clientPublicCertificates.hashCode()
            result = result * 37 + serverPublicKeyHash.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """clientPublicKey=${sanitize(clientPublicKey)}"""
        // The certificate list is printed only when it is non-empty, while both strings are always
        // printed, even when empty.
        if (clientPublicCertificates.isNotEmpty()) {
            result += """clientPublicCertificates=${sanitize(clientPublicCertificates)}"""
        }
        result += """serverPublicKeyHash=${sanitize(serverPublicKeyHash)}"""
        return result.joinToString(prefix = "TtpClientPublicKey{", separator = ", ", postfix = "}")
    }

    fun copy(
        clientPublicKey: String = this.clientPublicKey,
        clientPublicCertificates: List<String> = this.clientPublicCertificates,
        serverPublicKeyHash: String = this.serverPublicKeyHash,
        unknownFields: ByteString = this.unknownFields,
    ): TtpClientPublicKey = TtpClientPublicKey(clientPublicKey, clientPublicCertificates, serverPublicKeyHash, unknownFields)

    class Builder : Message.Builder<TtpClientPublicKey, Builder>() {
        @JvmField
        var clientPublicKey: String = ""

        @JvmField
        var clientPublicCertificates: List<String> = listOf()

        @JvmField
        var serverPublicKeyHash: String = ""

        fun clientPublicKey(clientPublicKey: String): Builder = apply {
            this.clientPublicKey = clientPublicKey
        }

        fun clientPublicCertificates(clientPublicCertificates: List<String>): Builder = apply {
            // Rejects a list that contains null elements, which a Java caller can pass despite the
            // Kotlin type.
            checkElementsNotNull(clientPublicCertificates)
            this.clientPublicCertificates = clientPublicCertificates
        }

        fun serverPublicKeyHash(serverPublicKeyHash: String): Builder = apply {
            this.serverPublicKeyHash = serverPublicKeyHash
        }

        override fun build(): TtpClientPublicKey = TtpClientPublicKey(
            clientPublicKey = clientPublicKey,
            clientPublicCertificates = clientPublicCertificates,
            serverPublicKeyHash = serverPublicKeyHash,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TtpClientPublicKey> = object : ProtoAdapter<TtpClientPublicKey>(
            FieldEncoding.LENGTH_DELIMITED, 
            TtpClientPublicKey::class, 
            "type.googleapis.com/com.stripe.cots.aidlservice.TtpClientPublicKey", 
            Syntax.PROTO_3, 
            null, 
            "com/stripe/cots/aidlservice/ttp_aidl_model.proto"
        ) {
            override fun encodedSize(value: TtpClientPublicKey): Int {
                var size = value.unknownFields.size
                // encodedSize has to agree byte for byte with encode. Each empty string adds
                // nothing because proto3 omits identity values, and an empty certificate list adds
                // zero bytes through the repeated adapter.
                if (value.clientPublicKey != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientPublicKey)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.clientPublicCertificates)
                if (value.serverPublicKeyHash != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.serverPublicKeyHash)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TtpClientPublicKey) {
                if (value.clientPublicKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientPublicKey)
                // Each certificate is written as its own tag-2 field in list order, because
                // strings are never packed.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.clientPublicCertificates)
                if (value.serverPublicKeyHash != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serverPublicKeyHash)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are written in
            // descending order with unknown fields first, and the finished bytes match the forward
            // encoder's layout.
            override fun encode(writer: ReverseProtoWriter, value: TtpClientPublicKey) {
                writer.writeBytes(value.unknownFields)
                if (value.serverPublicKeyHash != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serverPublicKeyHash)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.clientPublicCertificates)
                if (value.clientPublicKey != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientPublicKey)
            }

            override fun decode(reader: ProtoReader): TtpClientPublicKey {
                var clientPublicKey = ""
                val clientPublicCertificates = mutableListOf<String>()
                var serverPublicKeyHash = ""
                // forEachTag loops until the message ends and returns the bytes of every tag
                // passed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 or 3 appears more than once, the last value wins, while each
                        // tag-2 occurrence appends to the list, so certificates keep their wire
                        // order.
                        1 -> clientPublicKey = ProtoAdapter.STRING.decode(reader)
                        2 -> clientPublicCertificates.add(ProtoAdapter.STRING.decode(reader))
                        3 -> serverPublicKeyHash = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TtpClientPublicKey(
                    clientPublicKey = clientPublicKey,
                    clientPublicCertificates = clientPublicCertificates,
                    serverPublicKeyHash = serverPublicKeyHash,
                    unknownFields = unknownFields
                )
            }

            // No field is marked as redacted, so redaction only drops the unknown fields and keeps
            // the key, certificates and hash unchanged.
            override fun redact(value: TtpClientPublicKey): TtpClientPublicKey = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * For example, build { clientPublicKey = k } yields a message with an empty certificate
         * list, an empty hash and no unknown fields.
         */
        inline fun build(body: Builder.() -> Unit): TtpClientPublicKey = Builder().apply(body).build()
    }
}
