/*
 * Defines a proto3 message carrying an amount encoded as an unsigned 64-bit integer and a currency
 * string, with Wire-based serialization. The Builder holds mutable values that build() turns into
 * an immutable message, newBuilder() and copy() start from an existing one, and ADAPTER converts
 * between messages and wire bytes. A zero amount and an empty currency are never written. Unknown
 * tags are kept as raw bytes and written back, so a round trip keeps data from newer schemas.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class TtpCollectPinRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val amount: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val currency: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpCollectPinRequest, TtpCollectPinRequest.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.amount = amount
        builder.currency = currency
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override operator fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TtpCollectPinRequest) return false
        // Preserved unknown bytes take part in equality just as the known fields do.
        if (unknownFields != other.unknownFields) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited field, with 0 meaning not yet computed, so a real
        // hash of 0 is simply recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + currency.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The amount is printed as a raw signed Long, while the currency goes through sanitize.
        result += """amount=$amount"""
        result += """currency=${sanitize(currency)}"""
        return result.joinToString(prefix = "TtpCollectPinRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        amount: Long = this.amount,
        currency: String = this.currency,
        unknownFields: ByteString = this.unknownFields,
    ): TtpCollectPinRequest = TtpCollectPinRequest(amount, currency, unknownFields)

    class Builder : Message.Builder<TtpCollectPinRequest, Builder>() {
        @JvmField
        var amount: Long = 0L

        @JvmField
        var currency: String = ""

        fun amount(amount: Long): Builder = apply {
            this.amount = amount
        }

        fun currency(currency: String): Builder = apply {
            this.currency = currency
        }

        override fun build(): TtpCollectPinRequest = TtpCollectPinRequest(
            amount = amount,
            currency = currency,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TtpCollectPinRequest> = object : ProtoAdapter<TtpCollectPinRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            TtpCollectPinRequest::class, 
            "type.googleapis.com/com.stripe.cots.aidlservice.TtpCollectPinRequest", 
            Syntax.PROTO_3, 
            null, 
            "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
        ) {
            override fun encodedSize(value: TtpCollectPinRequest): Int {
                var size = value.unknownFields.size
                // A zero amount adds no bytes. A nonzero amount costs one key byte plus a varint
                // of 1 to 10 bytes; for example, 100 takes 2 bytes in total.
                if (value.amount != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.amount)
                if (value.currency != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.currency)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TtpCollectPinRequest) {
                if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
                if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written in descending tag order after the unknown bytes, because the
            // reverse writer prepends, so the output matches the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: TtpCollectPinRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.currency != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.currency)
                if (value.amount != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.amount)
            }

            override fun decode(reader: ProtoReader): TtpCollectPinRequest {
                var amount = 0L
                var currency = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, the last value read wins.
                        1 -> amount = ProtoAdapter.UINT64.decode(reader)
                        2 -> currency = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TtpCollectPinRequest(amount = amount, currency = currency, unknownFields = unknownFields)
            }

            // Redaction only clears the unknown fields, because neither the amount nor the
            // currency is marked as redacted.
            override fun redact(value: TtpCollectPinRequest): TtpCollectPinRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * For example, build { amount = 100 } gives a message with an empty currency, and that
         * currency is then left out of the encoding.
         */
        inline fun build(body: Builder.() -> Unit): TtpCollectPinRequest = Builder().apply(body).build()
    }
}
