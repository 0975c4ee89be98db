/*
 * Holds an optional set of eight nullable criteria for listing transactions and converts it to and
 * from proto3 bytes using Wire. Instances are immutable and can be made through the constructor,
 * the Builder, copy or the inline build helper. Every encode, decode and size call goes through
 * the companion ADAPTER, which is also handed to the Message base class. Tags that decode does not
 * recognize are kept as raw unknownFields bytes and written back out, so a decode-then-encode
 * round trip keeps them. hashCode stores its result in the base class's hashCode field and reuses
 * it on later calls.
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
 * Filter for listing a subset of transactions.
 */
class ListTransactionsFilter(
    terminal_reader: String? = null,
    terminal_location: String? = null,
    created: Long? = null,
    last4: String? = null,
    amount: Long? = null,
    x_terminal_standalone_note: String? = null,
    scope: String? = null,
    merchant_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListTransactionsFilter, ListTransactionsFilter.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 on the wire. jsonName gives the camelCase key for JSON, and null means the criterion
     * is not set and is not written.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "terminalReader",
        schemaIndex = 0,
    )
    @JvmField
    val terminal_reader: String? = terminal_reader

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "terminalLocation",
        schemaIndex = 1,
    )
    @JvmField
    val terminal_location: String? = terminal_location

    /**
     * Field 3 is a 64-bit integer with no jsonName override. Like every field here, a null value
     * is skipped by the adapter's size and encode steps.
     */
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", schemaIndex = 2)
    @JvmField
    val created: Long? = created

    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3)
    @JvmField
    val last4: String? = last4

    /**
     * Field 5 is an INT64 like created. Both are nullable, so an unset value stays distinct from
     * an explicit 0.
     */
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64", schemaIndex = 4)
    @JvmField
    val amount: Long? = amount

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "xTerminalStandaloneNote",
        schemaIndex = 5,
    )
    @JvmField
    val x_terminal_standalone_note: String? = x_terminal_standalone_note

    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 6)
    @JvmField
    val scope: String? = scope

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "merchantId",
        schemaIndex = 7,
    )
    @JvmField
    val merchant_id: String? = merchant_id

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so edits made to the builder
     * never reach this instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.terminal_reader = terminal_reader
        builder.terminal_location = terminal_location
        builder.created = created
        builder.last4 = last4
        builder.amount = amount
        builder.x_terminal_standalone_note = x_terminal_standalone_note
        builder.scope = scope
        builder.merchant_id = merchant_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is compared first, so two filters with identical known fields but different
     * retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListTransactionsFilter) return false
        if (unknownFields != other.unknownFields) return false
        if (terminal_reader != other.terminal_reader) return false
        if (terminal_location != other.terminal_location) return false
        if (created != other.created) return false
        if (last4 != other.last4) return false
        if (amount != other.amount) return false
        if (x_terminal_standalone_note != other.x_terminal_standalone_note) return false
        if (scope != other.scope) return false
        if (merchant_id != other.merchant_id) return false
        return true
    }

    /**
     * A stored value of 0 means the hash has not been computed yet. If the real hash happens to be
     * 0, it is recomputed on each call with the same result.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Each step multiplies by 37 and adds the field hash, using 0 for null. For example,
            // if the running value is h and terminal_reader is null, the result becomes h*37.
            result = unknownFields.hashCode()
            result = result * 37 + (terminal_reader?.hashCode() ?: 0)
            result = result * 37 + (terminal_location?.hashCode() ?: 0)
            result = result * 37 + (created?.hashCode() ?: 0)
            result = result * 37 + (last4?.hashCode() ?: 0)
            result = result * 37 + (amount?.hashCode() ?: 0)
            result = result * 37 + (x_terminal_standalone_note?.hashCode() ?: 0)
            result = result * 37 + (scope?.hashCode() ?: 0)
            result = result * 37 + (merchant_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and unknownFields never appear. For example, with only
     * created=5 and amount=100 set, the result is ListTransactionsFilter{created=5, amount=100}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values go through sanitize, while the Long values at created and amount are
        // interpolated directly.
        if (terminal_reader != null) result += """terminal_reader=${sanitize(terminal_reader)}"""
        if (terminal_location != null) result +=
                """terminal_location=${sanitize(terminal_location)}"""
        if (created != null) result += """created=$created"""
        if (last4 != null) result += """last4=${sanitize(last4)}"""
        if (amount != null) result += """amount=$amount"""
        if (x_terminal_standalone_note != null) result +=
                """x_terminal_standalone_note=${sanitize(x_terminal_standalone_note)}"""
        if (scope != null) result += """scope=${sanitize(scope)}"""
        if (merchant_id != null) result += """merchant_id=${sanitize(merchant_id)}"""
        return result.joinToString(prefix = "ListTransactionsFilter{", separator = ", ", postfix =
                "}")
    }

    /**
     * Each parameter defaults to the current value, so a caller names only what changes. Passing
     * null clears a criterion.
     */
    fun copy(
        terminal_reader: String? = this.terminal_reader,
        terminal_location: String? = this.terminal_location,
        created: Long? = this.created,
        last4: String? = this.last4,
        amount: Long? = this.amount,
        x_terminal_standalone_note: String? = this.x_terminal_standalone_note,
        scope: String? = this.scope,
        merchant_id: String? = this.merchant_id,
        unknownFields: ByteString = this.unknownFields,
    ): ListTransactionsFilter = ListTransactionsFilter(terminal_reader,
        terminal_location, created, last4, amount, x_terminal_standalone_note, scope, merchant_id,
        unknownFields)

    /**
     * Mutable counterpart of the message. Every field starts as null, and unknown bytes are
     * gathered by the base Builder through addUnknownFields.
     */
    class Builder : Message.Builder<ListTransactionsFilter, Builder>() {
        @JvmField
        var terminal_reader: String? = null

        @JvmField
        var terminal_location: String? = null

        @JvmField
        var created: Long? = null

        @JvmField
        var last4: String? = null

        @JvmField
        var amount: Long? = null

        @JvmField
        var x_terminal_standalone_note: String? = null

        @JvmField
        var scope: String? = null

        @JvmField
        var merchant_id: String? = null

        // Each setter assigns one field and returns the same builder through apply, so calls can
        // be chained.
        fun terminal_reader(terminal_reader: String?) = apply {
            this.terminal_reader = terminal_reader
        }

        fun terminal_location(terminal_location: String?) = apply {
            this.terminal_location = terminal_location
        }

        fun created(created: Long?) = apply {
            this.created = created
        }

        fun last4(last4: String?) = apply {
            this.last4 = last4
        }

        fun amount(amount: Long?) = apply {
            this.amount = amount
        }

        fun x_terminal_standalone_note(x_terminal_standalone_note: String?) = apply {
            this.x_terminal_standalone_note = x_terminal_standalone_note
        }

        fun scope(scope: String?) = apply {
            this.scope = scope
        }

        fun merchant_id(merchant_id: String?) = apply {
            this.merchant_id = merchant_id
        }

        // buildUnknownFields supplies whatever bytes were added, such as those copied in by
        // newBuilder.
        override fun build(): ListTransactionsFilter = ListTransactionsFilter(terminal_reader,
            terminal_location, created, last4, amount, x_terminal_standalone_note, scope,
            merchant_id, buildUnknownFields())
    }

    companion object {
        /**
         * Fixed serialization version for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * LENGTH_DELIMITED is the wire encoding used when this message is nested inside another.
         * The remaining arguments identify the type, the proto3 syntax and its schema file.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ListTransactionsFilter> = object :
                ProtoAdapter<ListTransactionsFilter>(
            FieldEncoding.LENGTH_DELIMITED,
            ListTransactionsFilter::class, 
            "type.googleapis.com/com.stripe.proto.api.sdk.ListTransactionsFilter", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
            // Adds the retained unknown bytes to each field's tag-plus-value size, with null
            // fields adding 0. This total must match exactly what encode writes, because writers
            // use it to size the length prefix of a nested message.
            override fun encodedSize(`value`: ListTransactionsFilter): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.terminal_reader)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.terminal_location)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.created)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.last4)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.amount)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.x_terminal_standalone_note)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.scope)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.merchant_id)
                return size
            }

            // The forward writer emits fields in ascending tag order, 1 through 8, and then
            // appends the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: ListTransactionsFilter) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_reader)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terminal_location)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.created)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.last4)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amount)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.x_terminal_standalone_note)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.scope)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.merchant_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backward, so the steps run in the
            // opposite order: unknown bytes first, then tags 8 down to 1. The finished bytes
            // therefore match the forward encoder's layout.
            override fun encode(writer: ReverseProtoWriter, `value`: ListTransactionsFilter) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.merchant_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.scope)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.x_terminal_standalone_note)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.amount)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.last4)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.created)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terminal_location)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.terminal_reader)
            }

            // Every local starts as null, so a field missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): ListTransactionsFilter {
                var terminal_reader: String? = null
                var terminal_location: String? = null
                var created: Long? = null
                var last4: String? = null
                var amount: Long? = null
                var x_terminal_standalone_note: String? = null
                var scope: String? = null
                var merchant_id: String? = null
                // forEachTag reads each tag until the message ends and returns the bytes collected
                // for unrecognized tags. If a known tag appears more than once, the last value
                // read wins, because each occurrence overwrites the local.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> terminal_reader = ProtoAdapter.STRING.decode(reader)
                        2 -> terminal_location = ProtoAdapter.STRING.decode(reader)
                        3 -> created = ProtoAdapter.INT64.decode(reader)
                        4 -> last4 = ProtoAdapter.STRING.decode(reader)
                        5 -> amount = ProtoAdapter.INT64.decode(reader)
                        6 -> x_terminal_standalone_note = ProtoAdapter.STRING.decode(reader)
                        7 -> scope = ProtoAdapter.STRING.decode(reader)
                        // Any tag other than 1 through 8 goes to readUnknownField, so newer fields
                        // survive into unknownFields instead of being dropped.
                        8 -> merchant_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each decoded local matched to the correct constructor
                // parameter.
                return ListTransactionsFilter(
                    terminal_reader = terminal_reader,
                    terminal_location = terminal_location,
                    created = created,
                    last4 = last4,
                    amount = amount,
                    x_terminal_standalone_note = x_terminal_standalone_note,
                    scope = scope,
                    merchant_id = merchant_id,
                    unknownFields = unknownFields
                )
            }

            // Keeps all eight fields unchanged and clears only the retained unknown bytes, since
            // none of the known fields is marked for redaction.
            override fun redact(`value`: ListTransactionsFilter): ListTransactionsFilter =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Runs the lambda on a new Builder and then builds it. For example, build { amount = 500L
         * } yields a filter whose only set field is amount.
         */
        inline fun build(body: Builder.() -> Unit): ListTransactionsFilter = Builder().apply(body).build()
    }
}
