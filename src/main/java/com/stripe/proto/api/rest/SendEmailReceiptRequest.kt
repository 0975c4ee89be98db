/*
 * Defines an immutable proto3 Wire message holding an optional payment intent string, a repeated
 * list of receipt email recipients and a flag, together with the adapter that sizes, encodes,
 * decodes and redacts it. To change an instance, call newBuilder or copy; Builder.build and the
 * companion build lambda create new instances. The companion ADAPTER is passed to the Message
 * superclass and does all the wire work. Decoding keeps unrecognized tags in unknownFields, so
 * they are written back out on re-encode. The email list is marked redacted: toString masks it and
 * redact removes it.
 */
package com.stripe.proto.api.rest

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
import okio.ByteString

class SendEmailReceiptRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        schemaIndex = 0,
        jsonName = "paymentIntent",
    )
    @JvmField
    val payment_intent: String? = null,
    email_to: List<@JvmSuppressWildcards String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        jsonName = "populateReceiptEmail",
    )
    @JvmField
    val populate_receipt_email: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptRequest, SendEmailReceiptRequest.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        label = WireField.Label.REPEATED,
        redacted = true,
        schemaIndex = 1,
        jsonName = "emailTo",
    )
    /**
     * The public field holds the result of immutableCopyOf applied to the constructor argument of
     * the same name, not the caller's list itself. The label "email_to" names the field in any
     * error that immutableCopyOf reports.
     */
    @JvmField
    val email_to: List<String> = immutableCopyOf("email_to", email_to)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.payment_intent = payment_intent
        builder.email_to = email_to
        builder.populate_receipt_email = populate_receipt_email
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in equality, so two messages whose known fields match but whose
     * unrecognized bytes differ are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendEmailReceiptRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (payment_intent != other.payment_intent) return false
        if (email_to != other.email_to) return false
        if (populate_receipt_email != other.populate_receipt_email) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
     * message whose hash really is 0 is therefore recomputed on every call. Fields are folded in
     * with multiplier 37, in declaration order, after unknownFields.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (payment_intent?.hashCode() ?: 0)
            result = result * 37 + email_to.hashCode()
            result = result * 37 + populate_receipt_email.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (payment_intent != null) result += """payment_intent=$payment_intent"""
        // Because the email list is redacted, only a fixed mask is printed, and only when the list
        // is non-empty. payment_intent is left out when null, while populate_receipt_email is
        // always printed.
        if (email_to.isNotEmpty()) result += """email_to=${"██"}"""
        result += """populate_receipt_email=$populate_receipt_email"""
        return result.joinToString(
                prefix = "SendEmailReceiptRequest{",
                separator = ", ",
                postfix = "}",
        )
    }

    /**
     * Each parameter defaults to the current value, so callers name only the fields they change.
     * The new instance goes through the constructor again, so email_to is re-wrapped.
     */
    fun copy(
        payment_intent: String? = this.payment_intent,
        email_to: List<@JvmSuppressWildcards String> = this.email_to,
        populate_receipt_email: Boolean = this.populate_receipt_email,
        unknownFields: ByteString = this.unknownFields,
    ): SendEmailReceiptRequest = SendEmailReceiptRequest(payment_intent, email_to, populate_receipt_email,
    unknownFields)

    class Builder : Message.Builder<SendEmailReceiptRequest, Builder>() {
        @JvmField
        var payment_intent: String? = null

        @JvmField
        var email_to: List<String> = emptyList()

        @JvmField
        var populate_receipt_email: Boolean = false

        fun payment_intent(payment_intent: String?): Builder {
            this.payment_intent = payment_intent
            return this
        }

        // checkElementsNotNull rejects a list containing null before it is stored. This matters
        // because the message's list type does not allow null elements.
        fun email_to(email_to: List<String>): Builder {
            checkElementsNotNull(email_to)
            this.email_to = email_to
            return this
        }

        fun populate_receipt_email(populate_receipt_email: Boolean): Builder {
            this.populate_receipt_email = populate_receipt_email
            return this
        }

        // unknownFields come from buildUnknownFields, which returns whatever was added through
        // addUnknownFields. For a builder made by newBuilder, these are the source message's
        // unknown bytes.
        override fun build(): SendEmailReceiptRequest = SendEmailReceiptRequest(
            payment_intent = payment_intent,
            email_to = email_to,
            populate_receipt_email = populate_receipt_email,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendEmailReceiptRequest> = object :
                ProtoAdapter<SendEmailReceiptRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendEmailReceiptRequest::class, 
            "type.googleapis.com/com.stripe.proto.api.rest.SendEmailReceiptRequest", 
            Syntax.PROTO_3, 
            null, 
            "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
        ) {
            // The size is the unknown-field bytes plus each field's tagged size. Field 3 is
            // counted only when true, mirroring both encode methods, because proto3 leaves out a
            // false boolean.
            override fun encodedSize(`value`: SendEmailReceiptRequest): Int {
                var size = value.unknownFields.size + ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
                        value.payment_intent) +
                        ProtoAdapter.STRING_VALUE.asRepeated().encodedSizeWithTag(2, value.email_to) +
                        if (value.populate_receipt_email != false) ProtoAdapter.BOOL.encodedSizeWithTag(3,
                        value.populate_receipt_email) else 0
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: SendEmailReceiptRequest) {
                ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.payment_intent)
                ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.email_to)
                if (value.populate_receipt_email != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                        value.populate_receipt_email)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first and
            // then tags 3, 2, 1 therefore produces the same byte order as the forward encode: tag
            // 1, 2, 3, then unknownFields.
            override fun encode(writer: ReverseProtoWriter, `value`: SendEmailReceiptRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.populate_receipt_email != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                        value.populate_receipt_email)
                ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.email_to)
                ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.payment_intent)
            }

            // Locals start at proto3 defaults. If tag 1 or 3 appears more than once, the last
            // value wins, while each tag 2 occurrence appends one element. Any other tag is
            // consumed by readUnknownField, and forEachTag returns those bytes as unknownFields.
            override fun decode(reader: ProtoReader): SendEmailReceiptRequest {
                var payment_intent: String? = null
                val email_to = mutableListOf<String>()
                var populate_receipt_email: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> payment_intent = ProtoAdapter.STRING_VALUE.decode(reader)
                        // The non-null assertion throws if a decoded list element comes back null,
                        // because the list only holds non-null strings.
                        2 -> email_to.add(ProtoAdapter.STRING_VALUE.decode(reader)!!)
                        3 -> populate_receipt_email = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                    
                }
                return SendEmailReceiptRequest(
                    payment_intent = payment_intent,
                    email_to = email_to,
                    populate_receipt_email = populate_receipt_email,
                    unknownFields = unknownFields
                )
            }

            // payment_intent is passed through STRING_VALUE's redact, the email list is emptied
            // and unknown bytes are dropped. populate_receipt_email is kept as it was.
            override fun redact(`value`: SendEmailReceiptRequest): SendEmailReceiptRequest = value.copy(
                payment_intent = value.payment_intent?.let(ProtoAdapter.STRING_VALUE::redact),
                email_to = emptyList(),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Example: build { payment_intent = "pi_1"; populate_receipt_email = true } applies the
         * lambda to a fresh Builder and returns a message with an empty email list.
         */
        fun build(body: Builder.() -> Unit): SendEmailReceiptRequest =
            Builder().apply(body).build()
    }
}
