/*
 * Holds a payment record as an immutable protobuf message with two nested message types, Amount
 * and ProcessorDetails, and ProcessorDetails in turn nests Svs. Each type has a Builder and a
 * companion ProtoAdapter that computes sizes, encodes forward and in reverse, decodes and redacts.
 * Values arrive through decode, the Builder or the constructor. Encoding writes the known fields
 * by tag and then appends any unknown-field bytes kept from decoding, so tags this code does not
 * model survive a round trip. Scalars use the protobuf wrapper adapters, so null means absent, and
 * every nested value is handled by its own type's ADAPTER.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Top-level record with fourteen optional fields, numbered 1 to 14, each defaulting to null; a
 * null field is neither encoded nor shown in toString. Five fields share the Amount type and
 * adapter and differ only by tag. customer_presence and description carry redacted = true, which
 * matches their masking in toString and their removal in redact. jsonName gives the camelCase
 * names used for JSON, and declaredName keeps the schema name "object" for the property object_.
 * unknownFields holds raw bytes of unrecognized tags read by decode.
 */
class PaymentRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 0
    )
    @JvmField
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        declaredName = "object",
        schemaIndex = 1
    )
    @JvmField
    val object_: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    @JvmField
    val amount: PaymentRecord.Amount? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
        jsonName = "amountAuthorized",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    @JvmField
    val amount_authorized: PaymentRecord.Amount? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
        jsonName = "amountGuaranteed",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    @JvmField
    val amount_guaranteed: PaymentRecord.Amount? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
        jsonName = "amountRequested",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    @JvmField
    val amount_requested: PaymentRecord.Amount? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}Amount#ADAPTER",
        jsonName = "amountRefunded",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    @JvmField
    val amount_refunded: PaymentRecord.Amount? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
        schemaIndex = 7
    )
    @JvmField
    val created: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "customerPresence",
        redacted = true,
        schemaIndex = 8
    )
    @JvmField
    val customer_presence: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        redacted = true,
        schemaIndex = 9
    )
    @JvmField
    val description: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        jsonName = "latestPaymentAttemptRecord",
        schemaIndex = 10
    )
    @JvmField
    val latest_payment_attempt_record: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL_VALUE",
        schemaIndex = 11
    )
    @JvmField
    val livemode: Boolean? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.stripe.proto.model.rest.PaymentMethodDetails#ADAPTER",
        jsonName = "paymentMethodDetails",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12
    )
    @JvmField
    val payment_method_details: PaymentMethodDetails? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}ProcessorDetails#ADAPTER",
        jsonName = "processorDetails",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13
    )
    @JvmField
    val processor_details: PaymentRecord.ProcessorDetails? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PaymentRecord, PaymentRecord.Builder>(ADAPTER, unknownFields) {

    // Currency string plus a signed 64-bit value_; declaredName records the schema field name
    // "value" for the property value_. Both fields are optional, so an Amount with only one of
    // them set is valid and encodes just that one.
    class Amount(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
            schemaIndex = 0
        )
        @JvmField
        val currency: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
            declaredName = "value",
            schemaIndex = 1
        )
        @JvmField
        val value_: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Amount, Amount.Builder>(ADAPTER, unknownFields) {

        /**
         * Copies both fields and the retained unknown bytes into a fresh Builder, so calling
         * build() on it without changes yields an Amount equal to this one.
         */
        override fun newBuilder(): PaymentRecord.Amount.Builder {
            val builder = PaymentRecord.Amount.Builder()
            builder.currency = currency
            builder.value_ = value_
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares by content: identity shortcut, type check, then unknownFields, then each field
         * with null-safe ==. Two Amounts with the same currency and value_ but different retained
         * unknown bytes are therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Amount) return false
            if (unknownFields != other.unknownFields) return false
            if (currency != other.currency) return false
            if (value_ != other.value_) return false
            return true
        }

        /**
         * Caches the result in the inherited hashCode property, where 0 means not yet computed. If
         * the combined value happens to be 0, it is recomputed on every call, with the same
         * result. Null fields contribute 0 through Kotlin's nullable hashCode, and each step
         * multiplies by 37 before adding the next field, so field order affects the value.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + currency.hashCode()
                result = result * 37 + value_.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * Lists only non-null fields. For example, currency "usd" with value_ 500 prints as
         * Amount{currency=usd, value_=500}, and an empty Amount prints as Amount{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (currency != null) result += """currency=$currency"""
            if (value_ != null) result += """value_=$value_"""
            return result.joinToString(prefix = "Amount{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep the current values; passing null explicitly clears a field, which
         * then drops out of encoding.
         */
        fun copy(
            currency: String? = this.currency,
            value_: Long? = this.value_,
            unknownFields: ByteString = this.unknownFields
        ): Amount = Amount(currency, value_, unknownFields)

        class Builder : Message.Builder<Amount, Builder>() {
            @JvmField
            var currency: String? = null

            @JvmField
            var value_: Long? = null

            fun currency(currency: String?): Builder {
                this.currency = currency
                return this
            }

            fun value_(value_: Long?): Builder {
                this.value_ = value_
                return this
            }

            // buildUnknownFields returns whatever unknown bytes were added to this builder, for
            // example by newBuilder, so they carry over into the new message.
            override fun build(): Amount = Amount(
                currency = currency,
                value_ = value_,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            /**
             * Adapter used for every Amount field of PaymentRecord. LENGTH_DELIMITED means an
             * Amount is embedded in its parent as a tag, a byte length and then its own fields.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Amount> = object : ProtoAdapter<Amount>(
                FieldEncoding.LENGTH_DELIMITED,
                Amount::class,
                "type.googleapis.com/com.stripe.proto.model.rest.PaymentRecord.Amount",
                Syntax.PROTO_3,
                null,
                "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
            ) {
                // Must agree byte for byte with encode, because the forward writer writes a nested
                // Amount's length prefix from this size before the body. Example: currency "usd"
                // costs 1 tag + 1 length + 5-byte wrapper = 7, value_ 500 costs 1 tag + 1 length +
                // 3-byte wrapper = 5, so the total is 12 with no unknown bytes.
                override fun encodedSize(value: Amount): Int {
                    var size = value.unknownFields.size
                    if (value.currency != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.currency)
                    if (value.value_ != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(2, value.value_)
                    return size
                }

                // Writes the set fields in ascending tag order and then the retained unknown bytes
                // verbatim.
                override fun encode(writer: ProtoWriter, value: Amount) {
                    if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.currency)
                    if (value.value_ != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.value_)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter lays bytes down from the end, so this writes unknown bytes
                // first and the tags in descending order; the finished output has the same layout
                // as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Amount) {
                    writer.writeBytes(value.unknownFields)
                    if (value.value_ != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.value_)
                    if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.currency)
                }

                // Fields start null and stay null if their tag never appears. beginMessage returns
                // a token that bounds this message's bytes. A tag seen twice keeps the later
                // value. Unrecognized tags are read and kept, and
                // endMessageAndGetUnknownFields(token) hands them back for the new instance.
                override fun decode(reader: ProtoReader): Amount {
                    var currency: String? = null
                    var value_: Long? = null
                    val token = reader.beginMessage()
                    while (true) {
                        // nextTag returns -1 once this message's bytes are used up, which ends the
                        // loop.
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
                            2 -> value_ = ProtoAdapter.INT64_VALUE.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Amount(
                        currency = currency,
                        value_ = value_,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Passes each non-null field through its wrapper adapter's redact, keeps absent
                // fields null, and replaces unknownFields with empty bytes, so a redacted copy
                // carries no unrecognized data.
                override fun redact(value: Amount): Amount = value.copy(
                    currency = value.currency?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                    value_ = value.value_?.let { ProtoAdapter.INT64_VALUE.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Java serialization version for Amount; changing it makes previously serialized
             * instances unreadable.
             */
            private const val serialVersionUID: Long = 0L

            /**
             * DSL entry point: runs the lambda against a fresh Builder and builds it, e.g.
             * Amount.build { currency = "usd"; value_ = 500 }.
             */
            fun build(body: PaymentRecord.Amount.Builder.() -> Unit): PaymentRecord.Amount {
                val builder = PaymentRecord.Amount.Builder()
                builder.body()
                return builder.build()
            }
        }
    }

    // Holds a type string plus svs, which is declared as a member of the oneof
    // PaymentReferenceDetails; svs is the only member of that oneof modelled here.
    class ProcessorDetails(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
            schemaIndex = 0
        )
        @JvmField
        val type: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.stripe.proto.model.rest.PaymentRecord${'$'}ProcessorDetails${'$'}Svs#ADAPTER",
            oneofName = "PaymentReferenceDetails",
            schemaIndex = 1
        )
        @JvmField
        val svs: PaymentRecord.ProcessorDetails.Svs? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ProcessorDetails, ProcessorDetails.Builder>(ADAPTER, unknownFields) {

        /**
         * Single optional payment_reference string, carried inside ProcessorDetails as the svs
         * member of its oneof.
         */
        class Svs(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
                jsonName = "paymentReference",
                schemaIndex = 0
            )
            @JvmField
            val payment_reference: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Svs, Svs.Builder>(ADAPTER, unknownFields) {

            /**
             * Copies payment_reference and the unknown bytes into a new Builder, so building it
             * without changes gives an equal Svs.
             */
            override fun newBuilder(): PaymentRecord.ProcessorDetails.Svs.Builder {
                val builder = PaymentRecord.ProcessorDetails.Svs.Builder()
                builder.payment_reference = payment_reference
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * Equal only when both the unknown bytes and payment_reference match.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Svs) return false
                if (unknownFields != other.unknownFields) return false
                if (payment_reference != other.payment_reference) return false
                return true
            }

            /**
             * Same caching scheme as the other messages: 0 in hashCode means not computed, and a
             * null payment_reference adds 0.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + payment_reference.hashCode()
                    hashCode = result
                }
                return result
            }

            /**
             * Example: payment_reference "ab" prints as Svs{payment_reference=ab}; a null
             * reference prints Svs{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (payment_reference != null) result += """payment_reference=$payment_reference"""
                return result.joinToString(prefix = "Svs{", separator = ", ", postfix = "}")
            }

            /**
             * Keeps current values for omitted arguments; explicit null clears the reference.
             */
            fun copy(payment_reference: String? = this.payment_reference, unknownFields: ByteString =
                this.unknownFields): Svs = Svs(payment_reference, unknownFields)

            /**
             * Mutable builder for Svs; the setter returns this so calls can chain.
             */
            class Builder : Message.Builder<Svs, Builder>() {
                @JvmField
                var payment_reference: String? = null

                fun payment_reference(payment_reference: String?): Builder {
                    this.payment_reference = payment_reference
                    return this
                }

                // Attaches any unknown bytes accumulated on the builder to the new Svs.
                override fun build(): Svs = Svs(
                    payment_reference = payment_reference,
                    unknownFields = buildUnknownFields()
                )
            }

            companion object {
                /**
                 * Adapter that ProcessorDetails delegates to for tag 2; the Svs is embedded
                 * length-prefixed.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<Svs> = object : ProtoAdapter<Svs>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Svs::class,
                    "type.googleapis.com/com.stripe.proto.model.rest.PaymentRecord.ProcessorDetails.Svs",
                    Syntax.PROTO_3,
                    null,
                    "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
                ) {
                    // Example: payment_reference "ab" costs 1 tag + 1 length + a 4-byte wrapper, 6
                    // bytes in all, plus the size of any unknown bytes.
                    override fun encodedSize(value: Svs): Int {
                        var size = value.unknownFields.size
                        if (value.payment_reference != null) size +=
                            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
                                value.payment_reference)
                        return size
                    }

                    // Writes the reference, if set, and then the unknown bytes; this must match
                    // encodedSize for the parent's length prefix to be right.
                    override fun encode(writer: ProtoWriter, value: Svs) {
                        if (value.payment_reference != null) ProtoAdapter.STRING_VALUE.encodeWithTag(
                            writer, 1, value.payment_reference)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reverse order of the forward encode: unknown bytes first, because the writer
                    // fills from the end.
                    override fun encode(writer: ReverseProtoWriter, value: Svs) {
                        writer.writeBytes(value.unknownFields)
                        if (value.payment_reference != null)
                            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
                                value.payment_reference)
                    }

                    // Reads until nextTag returns -1; tag 1 sets the reference (a repeat
                    // overwrites it) and any other tag is kept as unknown bytes.
                    override fun decode(reader: ProtoReader): Svs {
                        var payment_reference: String? = null
                        val token = reader.beginMessage()
                        while (true) {
                            when (val tag = reader.nextTag()) {
                                -1 -> break
                                1 -> payment_reference = ProtoAdapter.STRING_VALUE.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Svs(
                            payment_reference = payment_reference,
                            unknownFields = reader.endMessageAndGetUnknownFields(token)
                        )
                    }

                    // Keeps the reference only through the wrapper adapter's redact and discards
                    // unknown bytes.
                    override fun redact(value: Svs): Svs = value.copy(
                        payment_reference = value.payment_reference?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L

                /**
                 * Runs the lambda on a fresh Svs.Builder and returns the built message.
                 */
                fun build(body: PaymentRecord.ProcessorDetails.Svs.Builder.() -> Unit): PaymentRecord.ProcessorDetails.Svs {
                    val builder = PaymentRecord.ProcessorDetails.Svs.Builder()
                    builder.body()
                    return builder.build()
                }
            }
        }

        /**
         * Shares the existing Svs instance with the builder rather than rebuilding it, and copies
         * the unknown bytes.
         */
        override fun newBuilder(): PaymentRecord.ProcessorDetails.Builder {
            val builder = PaymentRecord.ProcessorDetails.Builder()
            builder.type = type
            builder.svs = svs
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares unknownFields, type and then svs; the svs comparison uses Svs.equals, so nested
         * unknown bytes also matter.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ProcessorDetails) return false
            if (unknownFields != other.unknownFields) return false
            if (type != other.type) return false
            if (svs != other.svs) return false
            return true
        }

        /**
         * Combines unknown bytes, type and svs with the 37 multiplier; svs contributes its own
         * cached hash, or 0 when null.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + type.hashCode()
                result = result * 37 + svs.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * Nested svs is printed through Svs.toString, e.g. ProcessorDetails{type=svs,
         * svs=Svs{payment_reference=ab}}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (type != null) result += """type=$type"""
            if (svs != null) result += """svs=$svs"""
            return result.joinToString(prefix = "ProcessorDetails{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep current values; svs can be replaced or cleared with null.
         */
        fun copy(
            type: String? = this.type,
            svs: Svs? = this.svs,
            unknownFields: ByteString = this.unknownFields
        ): ProcessorDetails = ProcessorDetails(type, svs, unknownFields)

        /**
         * Builder for ProcessorDetails; svs holds an already built Svs message.
         */
        class Builder : Message.Builder<ProcessorDetails, Builder>() {
            @JvmField
            var type: String? = null

            @JvmField
            var svs: Svs? = null

            fun type(type: String?): Builder {
                this.type = type
                return this
            }

            fun svs(svs: Svs?): Builder {
                this.svs = svs
                return this
            }

            // Builds with whatever svs is set, including null, and the accumulated unknown bytes.
            override fun build(): ProcessorDetails = ProcessorDetails(
                type = type,
                svs = svs,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            /**
             * Adapter used by PaymentRecord for tag 14; ProcessorDetails is embedded
             * length-prefixed.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ProcessorDetails> = object : ProtoAdapter<ProcessorDetails>(
                FieldEncoding.LENGTH_DELIMITED,
                ProcessorDetails::class,
                "type.googleapis.com/com.stripe.proto.model.rest.PaymentRecord.ProcessorDetails",
                Syntax.PROTO_3,
                null,
                "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
            ) {
                // svs has no null check here because ProtoAdapter.encodedSizeWithTag returns 0 for
                // a null value. A non-null Svs is counted even when its own body is empty, which
                // keeps oneof presence visible on the wire.
                override fun encodedSize(value: ProcessorDetails): Int {
                    var size = value.unknownFields.size
                    if (value.type != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.type)
                    size += PaymentRecord.ProcessorDetails.Svs.ADAPTER.encodedSizeWithTag(
                            2,
                            value.svs)
                    return size
                }

                // Same null handling as encodedSize: encodeWithTag writes nothing for a null svs,
                // so tag 2 appears only when svs is set.
                override fun encode(writer: ProtoWriter, value: ProcessorDetails) {
                    if (value.type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.type)
                    PaymentRecord.ProcessorDetails.Svs.ADAPTER.encodeWithTag(writer, 2, value.svs)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse variant: unknown bytes, then svs, then type, so the final layout matches
                // the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: ProcessorDetails) {
                    writer.writeBytes(value.unknownFields)
                    PaymentRecord.ProcessorDetails.Svs.ADAPTER.encodeWithTag(writer, 2, value.svs)
                    if (value.type != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.type)
                }

                // Tag 1 reads type, and tag 2 decodes a whole nested Svs through its adapter. A
                // second tag 2 replaces the earlier Svs rather than merging with it, and unknown
                // tags are kept.
                override fun decode(reader: ProtoReader): ProcessorDetails {
                    var type: String? = null
                    var svs: PaymentRecord.ProcessorDetails.Svs? = null
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> type = ProtoAdapter.STRING_VALUE.decode(reader)
                            2 -> svs = PaymentRecord.ProcessorDetails.Svs.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ProcessorDetails(
                        type = type,
                        svs = svs,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Redacts type through the wrapper adapter, redacts a present svs through
                // Svs.ADAPTER and drops unknown bytes.
                override fun redact(value: ProcessorDetails): ProcessorDetails = value.copy(
                    type = value.type?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                    svs = value.svs?.let { PaymentRecord.ProcessorDetails.Svs.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            /**
             * DSL helper; nested values can be built inline, e.g. svs = Svs.build {
             * payment_reference = "ab" }.
             */
            fun build(body: PaymentRecord.ProcessorDetails.Builder.() -> Unit): PaymentRecord.ProcessorDetails {
                val builder = PaymentRecord.ProcessorDetails.Builder()
                builder.body()
                return builder.build()
            }
        }
    }

    // Copies all fourteen fields and the unknown bytes; nested messages are shared by reference,
    // which is safe only because they are immutable.
    override fun newBuilder(): PaymentRecord.Builder {
        val builder = PaymentRecord.Builder()
        builder.id = id
        builder.object_ = object_
        builder.amount = amount
        builder.amount_authorized = amount_authorized
        builder.amount_guaranteed = amount_guaranteed
        builder.amount_requested = amount_requested
        builder.amount_refunded = amount_refunded
        builder.created = created
        builder.customer_presence = customer_presence
        builder.description = description
        builder.latest_payment_attempt_record = latest_payment_attempt_record
        builder.livemode = livemode
        builder.payment_method_details = payment_method_details
        builder.processor_details = processor_details
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Field-by-field comparison after the unknown bytes; nested Amount, PaymentMethodDetails and
    // ProcessorDetails are compared with their own equals, and the first mismatch returns false.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (object_ != other.object_) return false
        if (amount != other.amount) return false
        if (amount_authorized != other.amount_authorized) return false
        if (amount_guaranteed != other.amount_guaranteed) return false
        if (amount_requested != other.amount_requested) return false
        if (amount_refunded != other.amount_refunded) return false
        if (created != other.created) return false
        if (customer_presence != other.customer_presence) return false
        if (description != other.description) return false
        if (latest_payment_attempt_record != other.latest_payment_attempt_record) return false
        if (livemode != other.livemode) return false
        if (payment_method_details != other.payment_method_details) return false
        if (processor_details != other.processor_details) return false
        return true
    }

    // Caches in the inherited hashCode; each nested message contributes its own cached hash, and
    // null fields contribute 0. Because the fields are immutable, the cached value stays valid for
    // the instance's lifetime.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + object_.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + amount_authorized.hashCode()
            result = result * 37 + amount_guaranteed.hashCode()
            result = result * 37 + amount_requested.hashCode()
            result = result * 37 + amount_refunded.hashCode()
            result = result * 37 + created.hashCode()
            result = result * 37 + customer_presence.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + latest_payment_attempt_record.hashCode()
            result = result * 37 + livemode.hashCode()
            result = result * 37 + payment_method_details.hashCode()
            result = result * 37 + processor_details.hashCode()
            hashCode = result
        }
        return result
    }

    // Prints only non-null fields, but customer_presence and description show the fixed mask ██ in
    // place of their text, matching their redacted = true annotation. Nested messages print
    // through their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=$id"""
        if (object_ != null) result += """object_=$object_"""
        if (amount != null) result += """amount=$amount"""
        if (amount_authorized != null) result += """amount_authorized=$amount_authorized"""
        if (amount_guaranteed != null) result += """amount_guaranteed=$amount_guaranteed"""
        if (amount_requested != null) result += """amount_requested=$amount_requested"""
        if (amount_refunded != null) result += """amount_refunded=$amount_refunded"""
        if (created != null) result += """created=$created"""
        if (customer_presence != null) result += """customer_presence=██"""
        if (description != null) result += """description=██"""
        if (latest_payment_attempt_record != null) result +=
            """latest_payment_attempt_record=$latest_payment_attempt_record"""
        if (livemode != null) result += """livemode=$livemode"""
        if (payment_method_details != null) result += """payment_method_details=$payment_method_details"""
        if (processor_details != null) result += """processor_details=$processor_details"""
        return result.joinToString(prefix = "PaymentRecord{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(description = null) changes only that
    // field and keeps the unknown bytes.
    fun copy(
        id: String? = this.id,
        object_: String? = this.object_,
        amount: PaymentRecord.Amount? = this.amount,
        amount_authorized: PaymentRecord.Amount? = this.amount_authorized,
        amount_guaranteed: PaymentRecord.Amount? = this.amount_guaranteed,
        amount_requested: PaymentRecord.Amount? = this.amount_requested,
        amount_refunded: PaymentRecord.Amount? = this.amount_refunded,
        created: Long? = this.created,
        customer_presence: String? = this.customer_presence,
        description: String? = this.description,
        latest_payment_attempt_record: String? = this.latest_payment_attempt_record,
        livemode: Boolean? = this.livemode,
        payment_method_details: PaymentMethodDetails? = this.payment_method_details,
        processor_details: PaymentRecord.ProcessorDetails? = this.processor_details,
        unknownFields: ByteString = this.unknownFields
    ): PaymentRecord = PaymentRecord(
        id,
        object_,
        amount,
        amount_authorized,
        amount_guaranteed,
        amount_requested,
        amount_refunded,
        created,
        customer_presence,
        description,
        latest_payment_attempt_record,
        livemode,
        payment_method_details,
        processor_details,
        unknownFields
    )

    // Mutable builder for PaymentRecord; every property starts null, so unset fields stay absent
    // after build(), and each setter returns this for chaining.
    class Builder : Message.Builder<PaymentRecord, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var object_: String? = null

        @JvmField
        var amount: PaymentRecord.Amount? = null

        @JvmField
        var amount_authorized: PaymentRecord.Amount? = null

        @JvmField
        var amount_guaranteed: PaymentRecord.Amount? = null

        @JvmField
        var amount_requested: PaymentRecord.Amount? = null

        @JvmField
        var amount_refunded: PaymentRecord.Amount? = null

        @JvmField
        var created: Long? = null

        @JvmField
        var customer_presence: String? = null

        @JvmField
        var description: String? = null

        @JvmField
        var latest_payment_attempt_record: String? = null

        @JvmField
        var livemode: Boolean? = null

        @JvmField
        var payment_method_details: PaymentMethodDetails? = null

        @JvmField
        var processor_details: PaymentRecord.ProcessorDetails? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun object_(object_: String?): Builder {
            this.object_ = object_
            return this
        }

        fun amount(amount: PaymentRecord.Amount?): Builder {
            this.amount = amount
            return this
        }

        fun amount_authorized(amount_authorized: PaymentRecord.Amount?): Builder {
            this.amount_authorized = amount_authorized
            return this
        }

        fun amount_guaranteed(amount_guaranteed: PaymentRecord.Amount?): Builder {
            this.amount_guaranteed = amount_guaranteed
            return this
        }

        fun amount_requested(amount_requested: PaymentRecord.Amount?): Builder {
            this.amount_requested = amount_requested
            return this
        }

        fun amount_refunded(amount_refunded: PaymentRecord.Amount?): Builder {
            this.amount_refunded = amount_refunded
            return this
        }

        fun created(created: Long?): Builder {
            this.created = created
            return this
        }

        fun customer_presence(customer_presence: String?): Builder {
            this.customer_presence = customer_presence
            return this
        }

        fun description(description: String?): Builder {
            this.description = description
            return this
        }

        fun latest_payment_attempt_record(latest_payment_attempt_record: String?): Builder {
            this.latest_payment_attempt_record = latest_payment_attempt_record
            return this
        }

        fun livemode(livemode: Boolean?): Builder {
            this.livemode = livemode
            return this
        }

        fun payment_method_details(payment_method_details: PaymentMethodDetails?): Builder {
            this.payment_method_details = payment_method_details
            return this
        }

        fun processor_details(processor_details: PaymentRecord.ProcessorDetails?): Builder {
            this.processor_details = processor_details
            return this
        }

        // Passes every builder property straight through, without validation, plus any unknown
        // bytes added to the builder.
        override fun build(): PaymentRecord = PaymentRecord(
            id = id,
            object_ = object_,
            amount = amount,
            amount_authorized = amount_authorized,
            amount_guaranteed = amount_guaranteed,
            amount_requested = amount_requested,
            amount_refunded = amount_refunded,
            created = created,
            customer_presence = customer_presence,
            description = description,
            latest_payment_attempt_record = latest_payment_attempt_record,
            livemode = livemode,
            payment_method_details = payment_method_details,
            processor_details = processor_details,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Root adapter for PaymentRecord; it delegates nested fields to the Amount,
         * PaymentMethodDetails and ProcessorDetails adapters.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentRecord> = object : ProtoAdapter<PaymentRecord>(
            FieldEncoding.LENGTH_DELIMITED,
            PaymentRecord::class,
            "type.googleapis.com/com.stripe.proto.model.rest.PaymentRecord",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
        ) {
            // Sums the unknown byte count and the tagged size of each non-null field; this must
            // match encode. Example: only id "abc" (7 bytes) and livemode true (1 tag + 1 length +
            // 2-byte wrapper = 4) give 11. All fourteen tags fit in a one-byte key.
            override fun encodedSize(value: PaymentRecord): Int {
                var size = value.unknownFields.size
                if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
                if (value.object_ != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.object_)
                if (value.amount != null) size += PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(3, value.amount)
                if (value.amount_authorized != null)
                    size += PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(4, value.amount_authorized)
                if (value.amount_guaranteed != null)
                    size += PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(5, value.amount_guaranteed)
                if (value.amount_requested != null)
                    size += PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(6, value.amount_requested)
                if (value.amount_refunded != null)
                    size += PaymentRecord.Amount.ADAPTER.encodedSizeWithTag(7, value.amount_refunded)
                if (value.created != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(8, value.created)
                if (value.customer_presence != null) size +=
                    ProtoAdapter.STRING_VALUE.encodedSizeWithTag(9, value.customer_presence)
                if (value.description != null) size +=
                    ProtoAdapter.STRING_VALUE.encodedSizeWithTag(10, value.description)
                if (value.latest_payment_attempt_record != null) size +=
                    ProtoAdapter.STRING_VALUE.encodedSizeWithTag(11, value.latest_payment_attempt_record)
                if (value.livemode != null) size += ProtoAdapter.BOOL_VALUE.encodedSizeWithTag(12, value.livemode)
                if (value.payment_method_details != null)
                    size += PaymentMethodDetails.ADAPTER.encodedSizeWithTag(13, value.payment_method_details)
                if (value.processor_details != null)
                    size += PaymentRecord.ProcessorDetails.ADAPTER.encodedSizeWithTag(14, value.processor_details)
                return size
            }

            // Emits set fields in ascending tag order, 1 through 14, then the retained unknown
            // bytes; an Amount field is written only when non-null, whatever its content.
            override fun encode(writer: ProtoWriter, value: PaymentRecord) {
                if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
                if (value.object_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
                if (value.amount != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 3, value.amount)
                if (value.amount_authorized != null)
                    PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 4, value.amount_authorized)
                if (value.amount_guaranteed != null)
                    PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 5, value.amount_guaranteed)
                if (value.amount_requested != null)
                    PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 6, value.amount_requested)
                if (value.amount_refunded != null)
                    PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 7, value.amount_refunded)
                if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 8, value.created)
                if (value.customer_presence != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.customer_presence)
                if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.description)
                if (value.latest_payment_attempt_record != null)
                    ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.latest_payment_attempt_record)
                if (value.livemode != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 12, value.livemode)
                if (value.payment_method_details != null)
                    PaymentMethodDetails.ADAPTER.encodeWithTag(writer, 13, value.payment_method_details)
                if (value.processor_details != null)
                    PaymentRecord.ProcessorDetails.ADAPTER.encodeWithTag(writer, 14, value.processor_details)
                writer.writeBytes(value.unknownFields)
            }

            // Mirror of the forward encode for a writer that fills from the end: unknown bytes
            // first, then tags 14 down to 1, which yields the same final byte order.
            override fun encode(writer: ReverseProtoWriter, value: PaymentRecord) {
                writer.writeBytes(value.unknownFields)
                if (value.processor_details != null)
                    PaymentRecord.ProcessorDetails.ADAPTER.encodeWithTag(writer, 14, value.processor_details)
                if (value.payment_method_details != null)
                    PaymentMethodDetails.ADAPTER.encodeWithTag(writer, 13, value.payment_method_details)
                if (value.livemode != null) ProtoAdapter.BOOL_VALUE.encodeWithTag(writer, 12, value.livemode)
                if (value.latest_payment_attempt_record != null)
                    ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 11, value.latest_payment_attempt_record)
                if (value.description != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 10, value.description)
                if (value.customer_presence != null)
                    ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 9, value.customer_presence)
                if (value.created != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 8, value.created)
                if (value.amount_refunded != null)
                    PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 7, value.amount_refunded)
                if (value.amount_requested != null)
                    PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 6, value.amount_requested)
                if (value.amount_guaranteed != null)
                    PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 5, value.amount_guaranteed)
                if (value.amount_authorized != null)
                    PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 4, value.amount_authorized)
                if (value.amount != null) PaymentRecord.Amount.ADAPTER.encodeWithTag(writer, 3, value.amount)
                if (value.object_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.object_)
                if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
            }

            // All fourteen fields start null so absent tags stay absent; nested messages are
            // decoded fully by their adapters within this loop.
            override fun decode(reader: ProtoReader): PaymentRecord {
                var id: String? = null
                var object_: String? = null
                var amount: PaymentRecord.Amount? = null
                var amount_authorized: PaymentRecord.Amount? = null
                var amount_guaranteed: PaymentRecord.Amount? = null
                var amount_requested: PaymentRecord.Amount? = null
                var amount_refunded: PaymentRecord.Amount? = null
                var created: Long? = null
                var customer_presence: String? = null
                var description: String? = null
                var latest_payment_attempt_record: String? = null
                var livemode: Boolean? = null
                var payment_method_details: PaymentMethodDetails? = null
                var processor_details: PaymentRecord.ProcessorDetails? = null
                // Token marks where this message's bytes start, so unknown fields are collected
                // per message, not across nested ones.
                val token = reader.beginMessage()
                while (true) {
                    // Dispatches on each tag until -1 ends the message; a repeated tag overwrites
                    // the earlier value, and unknown tags are skipped but kept.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
                        2 -> object_ = ProtoAdapter.STRING_VALUE.decode(reader)
                        3 -> amount = PaymentRecord.Amount.ADAPTER.decode(reader)
                        4 -> amount_authorized = PaymentRecord.Amount.ADAPTER.decode(reader)
                        5 -> amount_guaranteed = PaymentRecord.Amount.ADAPTER.decode(reader)
                        6 -> amount_requested = PaymentRecord.Amount.ADAPTER.decode(reader)
                        7 -> amount_refunded = PaymentRecord.Amount.ADAPTER.decode(reader)
                        8 -> created = ProtoAdapter.INT64_VALUE.decode(reader)
                        9 -> customer_presence = ProtoAdapter.STRING_VALUE.decode(reader)
                        10 -> description = ProtoAdapter.STRING_VALUE.decode(reader)
                        11 -> latest_payment_attempt_record = ProtoAdapter.STRING_VALUE.decode(reader)
                        12 -> livemode = ProtoAdapter.BOOL_VALUE.decode(reader)
                        13 -> payment_method_details = PaymentMethodDetails.ADAPTER.decode(reader)
                        14 -> processor_details = PaymentRecord.ProcessorDetails.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Retained unknown bytes are attached here, so re-encoding this record writes them
                // back after the known fields.
                return PaymentRecord(
                    id = id,
                    object_ = object_,
                    amount = amount,
                    amount_authorized = amount_authorized,
                    amount_guaranteed = amount_guaranteed,
                    amount_requested = amount_requested,
                    amount_refunded = amount_refunded,
                    created = created,
                    customer_presence = customer_presence,
                    description = description,
                    latest_payment_attempt_record = latest_payment_attempt_record,
                    livemode = livemode,
                    payment_method_details = payment_method_details,
                    processor_details = processor_details,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // customer_presence and description are redacted fields and are dropped entirely
            override fun redact(value: PaymentRecord): PaymentRecord = value.copy(
                id = value.id?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                object_ = value.object_?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                amount = value.amount?.let { PaymentRecord.Amount.ADAPTER.redact(it) },
                amount_authorized = value.amount_authorized?.let { PaymentRecord.Amount.ADAPTER.redact(it) },
                amount_guaranteed = value.amount_guaranteed?.let { PaymentRecord.Amount.ADAPTER.redact(it) },
                amount_requested = value.amount_requested?.let { PaymentRecord.Amount.ADAPTER.redact(it) },
                amount_refunded = value.amount_refunded?.let { PaymentRecord.Amount.ADAPTER.redact(it) },
                created = value.created?.let { ProtoAdapter.INT64_VALUE.redact(it) },
                customer_presence = null,
                description = null,
                latest_payment_attempt_record = value.latest_payment_attempt_record?.let { ProtoAdapter.STRING_VALUE.redact(it) },
                livemode = value.livemode?.let { ProtoAdapter.BOOL_VALUE.redact(it) },
                payment_method_details = value.payment_method_details?.let { PaymentMethodDetails.ADAPTER.redact(it) },
                processor_details = value.processor_details?.let { PaymentRecord.ProcessorDetails.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Java serialization version for PaymentRecord; changing it breaks reading previously
         * serialized instances.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * DSL builder entry, e.g. PaymentRecord.build { id = "abc"; livemode = true } creates a
         * record whose encoded size is 11 bytes.
         */
        fun build(body: PaymentRecord.Builder.() -> Unit): PaymentRecord {
            val builder = PaymentRecord.Builder()
            builder.body()
            return builder.build()
        }
    }

}
