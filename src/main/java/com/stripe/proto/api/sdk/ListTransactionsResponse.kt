/*
 * Holds one page of Transaction records from a list call, with a has-more flag, an optional
 * next-page cursor and an optional Error, as an immutable proto3 message. ADAPTER turns it into
 * protobuf wire bytes and back. Builder, newBuilder and copy produce changed instances. equals,
 * hashCode and toString work on the field values. Unknown fields read by decode are kept through
 * newBuilder, copy and encode, and only redact drops them.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.sdk.Error
import okio.ByteString

/**
 * The data_ constructor parameter is not a property itself; the body stores an immutable copy of
 * it, so later changes to the caller's list do not reach the message.
 */
public class ListTransactionsResponse(
    data_: List<Transaction> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "hasMore",
        schemaIndex = 1,
    )
    @JvmField
    public val has_more: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "nextPage",
        schemaIndex = 2,
    )
    @JvmField
    public val next_page: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    @JvmField
    public val error: Error? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListTransactionsResponse, ListTransactionsResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * The repeated field is declared in the body rather than the constructor so it can be wrapped
     * by immutableCopyOf; on the wire it is tag 1 with the schema name data.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.sdk.Transaction#ADAPTER",
        label = WireField.Label.REPEATED,
        declaredName = "data",
        schemaIndex = 0,
    )
    @JvmField
    public val data_: List<Transaction> = immutableCopyOf("data_", data_)

    /**
     * Unknown fields are added to the builder so that build() on it gives back a message equal to
     * this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.data_ = data_
        builder.has_more = has_more
        builder.next_page = next_page
        builder.error = error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListTransactionsResponse) return false
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different unread extras are not equal.
        if (unknownFields != other.unknownFields) return false
        if (data_ != other.data_) return false
        if (has_more != other.has_more) return false
        if (next_page != other.next_page) return false
        if (error != other.error) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // value that really sums to 0 is recomputed on every call. Null next_page or error
        // contributes 0 through Kotlin's nullable hashCode.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + data_.hashCode()
            result = result * 37 + has_more.hashCode()
            result = result * 37 + next_page.hashCode()
            result = result * 37 + error.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null fields are left out, but has_more always appears; next_page goes
        // through sanitize before printing.
        if (data_.isNotEmpty()) result += """data_=$data_"""
        result += """has_more=$has_more"""
        if (next_page != null) result += """next_page=${sanitize(next_page)}"""
        if (error != null) result += """error=$error"""
        return result.joinToString(prefix = "ListTransactionsResponse{", separator = ", ", postfix =
            "}")
    }

    /**
     * Goes through the constructor, so a passed list is copied again into an immutable one.
     */
    public fun copy(
        data_: List<Transaction> = this.data_,
        has_more: Boolean = this.has_more,
        next_page: String? = this.next_page,
        error: Error? = this.error,
        unknownFields: ByteString = this.unknownFields,
    ): ListTransactionsResponse = ListTransactionsResponse(data_, has_more, next_page, error,
        unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ListTransactionsResponse> = object :
            ProtoAdapter<ListTransactionsResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListTransactionsResponse::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.ListTransactionsResponse", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            // Must agree byte for byte with encode. For example, has_more false adds nothing
            // because proto3 omits the identity value. next_page is passed unguarded, so its null
            // case is left to STRING.
            public override fun encodedSize(value: ListTransactionsResponse): Int {
                var size = value.unknownFields.size
                size += Transaction.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data_)
                if (value.has_more != false) size += BOOL.encodedSizeWithTag(2, value.has_more)
                size += STRING.encodedSizeWithTag(3, value.next_page)
                if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(4, value.error)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ListTransactionsResponse):
                Unit {
                Transaction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_)
                if (value.has_more != false) BOOL.encodeWithTag(writer, 2, value.has_more)
                STRING.encodeWithTag(writer, 3, value.next_page)
                if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end backwards, so unknown fields and tags
            // are written in reverse order. The finished bytes then match the forward encode: tag
            // 1 first and unknown fields last.
            public override fun encode(writer: ReverseProtoWriter, value: ListTransactionsResponse):
                Unit {
                writer.writeBytes(value.unknownFields)
                if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
                STRING.encodeWithTag(writer, 3, value.next_page)
                if (value.has_more != false) BOOL.encodeWithTag(writer, 2, value.has_more)
                Transaction.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_)
            }

            // Nullable locals record whether a tag was seen at all. A repeated scalar tag
            // overwrites the earlier value, so the last one wins. An absent has_more becomes
            // false, and unrecognised tags are kept as raw bytes by readUnknownField.
            public override fun decode(reader: ProtoReader): ListTransactionsResponse {
                var data_: MutableList<Transaction>? = null
                var has_more: Boolean? = null
                var next_page: String? = null
                var error: Error? = null
                val unknownFields = reader.forEachTag { tag ->
                val tmpData_ = data_
                when (tag) {
                    // Each tag-1 record appends one Transaction, so three tag-1 entries give a
                    // three-element list. The list is read through tmpData_ because data_ is a var
                    // captured by the lambda.
                    1 -> data_ = (tmpData_ ?: ArrayList()).apply {
                        add(Transaction.ADAPTER.decode(reader))
                    }
                    2 -> has_more = BOOL.decode(reader)
                    3 -> next_page = STRING.decode(reader)
                    4 -> error = Error.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return ListTransactionsResponse(
                    data_ = data_.orEmpty(),
                    has_more = has_more ?: false,
                    next_page = next_page,
                    error = error,
                    unknownFields = unknownFields
                )
            }

            // Each transaction and the error are redacted by their own adapters, and unknown bytes
            // are cleared. has_more and next_page are kept as they are.
            public override fun redact(value: ListTransactionsResponse): ListTransactionsResponse =
                value.copy(
                data_ = value.data_.redactElements(Transaction.ADAPTER),
                error = value.error?.let(Error.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Lets Kotlin callers set fields in a block; for example, build { has_more = true } gives
        // a message with an empty list and a null cursor.
        public fun build(body: Builder.() -> Unit): ListTransactionsResponse {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }

    public class Builder : Message.Builder<ListTransactionsResponse, Builder>() {
        @JvmField
        public var data_: List<Transaction> = emptyList()

        @JvmField
        public var has_more: Boolean = false

        @JvmField
        public var next_page: String? = null

        @JvmField
        public var error: Error? = null

        /**
         * checkElementsNotNull rejects a list holding null, which Java callers could otherwise
         * pass; assigning the field directly skips this check.
         */
        public fun data_(data_: List<Transaction>): Builder = apply {
            checkElementsNotNull(data_)
            this.data_ = data_
        }

        public fun has_more(has_more: Boolean): Builder = apply {
            this.has_more = has_more
        }

        public fun next_page(next_page: String?): Builder = apply {
            this.next_page = next_page
        }

        public fun error(error: Error?): Builder = apply {
            this.error = error
        }

        /**
         * buildUnknownFields gathers any bytes added through addUnknownFields, and the constructor
         * makes its own immutable copy of data_.
         */
        public override fun build(): ListTransactionsResponse = ListTransactionsResponse(
            data_ = data_,
            has_more = has_more,
            next_page = next_page,
            error = error,
            unknownFields = buildUnknownFields()
        )
    }
}
