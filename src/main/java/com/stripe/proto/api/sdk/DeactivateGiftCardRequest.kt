/*
 * Holds the two fields of a proto3 deactivate-gift-card request as an immutable Wire message: a
 * gift card brand and an on_behalf_of string, plus any unrecognised fields kept as raw bytes. The
 * companion ADAPTER converts it to and from protobuf bytes. encode and encodedSize skip any field
 * still at its default. decode starts each field at that default and overwrites it for each tag it
 * finds. Builder and copy build new instances from an existing one, and both carry the unknown
 * bytes along, so those bytes survive a decode and re-encode.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * brand defaults to GIFT_CARD_BRAND_INVALID and on_behalf_of to the empty string; with
 * OMIT_IDENTITY those defaults are never written, so after decoding an explicit default looks the
 * same as an absent field.
 */
class DeactivateGiftCardRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.sdk.GiftCardBrand#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "onBehalfOf",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val on_behalf_of: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DeactivateGiftCardRequest, DeactivateGiftCardRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a mutable Builder with the current values and unknown bytes, so calling build() on an
     * unchanged builder yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.brand = brand
        builder.on_behalf_of = on_behalf_of
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeactivateGiftCardRequest) return false
        // Unknown bytes take part in equality, so two requests with the same brand and
        // on_behalf_of but different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (brand != other.brand) return false
        if (on_behalf_of != other.on_behalf_of) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache held by Message; 0 means not yet computed, so a hash that really
        // comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds as (unknown*37+brand)*37+on_behalf_of; for example, hashes 1, 2 and 3 give
            // (1*37+2)*37+3 = 1446.
            result = result * 37 + brand.hashCode()
            result = result * 37 + on_behalf_of.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """brand=$brand"""
        // on_behalf_of passes through sanitize before it goes into the text, while brand prints
        // through its own toString.
        result += """on_behalf_of=${sanitize(on_behalf_of)}"""
        return result.joinToString(prefix = "DeactivateGiftCardRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        brand: GiftCardBrand = this.brand,
        on_behalf_of: String = this.on_behalf_of,
        unknownFields: ByteString = this.unknownFields
    ): DeactivateGiftCardRequest = DeactivateGiftCardRequest(brand, on_behalf_of, unknownFields)

    class Builder : Message.Builder<DeactivateGiftCardRequest, Builder>() {
        @JvmField
        var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID

        @JvmField
        var on_behalf_of: String = ""

        fun brand(brand: GiftCardBrand): Builder {
            this.brand = brand
            return this
        }

        fun on_behalf_of(on_behalf_of: String): Builder {
            this.on_behalf_of = on_behalf_of
            return this
        }

        override fun build(): DeactivateGiftCardRequest = DeactivateGiftCardRequest(
            brand = brand,
            on_behalf_of = on_behalf_of,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeactivateGiftCardRequest> = object :
            ProtoAdapter<DeactivateGiftCardRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            DeactivateGiftCardRequest::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.DeactivateGiftCardRequest", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            override fun encodedSize(value: DeactivateGiftCardRequest): Int {
                var size = value.unknownFields.size
                // Size and encode must apply the same default checks; otherwise the length prefix
                // written for an enclosing message would not match the bytes actually written.
                if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) {
                    size += GiftCardBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
                }
                if (value.on_behalf_of != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.on_behalf_of)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeactivateGiftCardRequest) {
                if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) {
                    GiftCardBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
                }
                if (value.on_behalf_of != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.on_behalf_of)
                }
                // Unknown bytes are appended after the known fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output back to front, so the steps run opposite to the
            // forward encode: unknown bytes first, then tag 2, then tag 1, which yields the same
            // byte order of tag 1, tag 2, unknown.
            override fun encode(writer: ReverseProtoWriter, value: DeactivateGiftCardRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.on_behalf_of != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.on_behalf_of)
                }
                if (value.brand != GiftCardBrand.GIFT_CARD_BRAND_INVALID) {
                    GiftCardBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
                }
            }

            override fun decode(reader: ProtoReader): DeactivateGiftCardRequest {
                var brand: GiftCardBrand = GiftCardBrand.GIFT_CARD_BRAND_INVALID
                var on_behalf_of: String = ""
                // forEachTag returns the bytes collected by readUnknownField and addUnknownField,
                // and those become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            brand = GiftCardBrand.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> on_behalf_of = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeactivateGiftCardRequest(
                    brand = brand,
                    on_behalf_of = on_behalf_of,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; brand and on_behalf_of are kept unchanged.
            override fun redact(`value`: DeactivateGiftCardRequest): DeactivateGiftCardRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Kotlin shortcut that runs the block on a fresh Builder, for example build { brand = x },
         * and then builds the message.
         */
        inline fun build(block: Builder.() -> Unit): DeactivateGiftCardRequest =
                Builder().apply(block).build()
    }
}
