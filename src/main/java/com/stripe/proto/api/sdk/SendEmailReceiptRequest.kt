/*
 * Holds a payment intent id, a list of recipient email addresses and a receipt-email flag as an
 * immutable protobuf message. It also provides a mutable Builder and a companion ADAPTER that
 * sizes, encodes, decodes and redacts it. Values reach the constructor from the Builder, the build
 * lambda, copy or decode. Tags the decoder does not recognise are kept as unknownFields and
 * written back out after the known fields. Fields left at their proto3 default (empty string,
 * false) are never written, so they decode back to those defaults.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class SendEmailReceiptRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "paymentIntentId",
      schemaIndex = 0,
  )
  val payment_intent_id: String = "",
  email_to: List<String> = emptyList(),
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "populateReceiptEmail",
      schemaIndex = 2,
  )
  val populate_receipt_email: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptRequest, SendEmailReceiptRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      redacted = true,
      jsonName = "emailTo",
      schemaIndex = 1,
  )
  /**
   * The constructor argument is stored through immutableCopyOf under the field name. This stored
   * list is what equals, hashCode, toString and the adapter read.
   */
  val email_to: List<String> = immutableCopyOf("email_to", email_to)

  /**
   * The builder receives every current value, including unknownFields, so calling build() on it
   * unchanged yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_intent_id = payment_intent_id
    builder.email_to = email_to
    builder.populate_receipt_email = populate_receipt_email
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendEmailReceiptRequest) return false
    // Two messages with the same known fields are still unequal if they carried different
    // unrecognised bytes.
    if (unknownFields != other.unknownFields) return false
    if (payment_intent_id != other.payment_intent_id) return false
    if (email_to != other.email_to) return false
    if (populate_receipt_email != other.populate_receipt_email) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. The
    // fields are then folded in declaration order, multiplying by 37 at each step.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + payment_intent_id.hashCode()
    result = result * 37 + email_to.hashCode()
    result = result * 37 + populate_receipt_email.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_intent_id=${sanitize(payment_intent_id)}"""
    // Email addresses are redacted from the string form
    if (email_to.isNotEmpty()) result += """email_to=██"""
    result += """populate_receipt_email=$populate_receipt_email"""
    return result.joinToString(prefix = "SendEmailReceiptRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    payment_intent_id: String = this.payment_intent_id,
    email_to: List<String> = this.email_to,
    populate_receipt_email: Boolean = this.populate_receipt_email,
    unknownFields: ByteString = this.unknownFields,
  ): SendEmailReceiptRequest = SendEmailReceiptRequest(payment_intent_id, email_to,
      populate_receipt_email, unknownFields)

  class Builder : Message.Builder<SendEmailReceiptRequest, Builder>() {
    @JvmField
    var payment_intent_id: String = ""

    @JvmField
    var email_to: List<String> = emptyList()

    @JvmField
    var populate_receipt_email: Boolean = false

    fun payment_intent_id(payment_intent_id: String): Builder {
      this.payment_intent_id = payment_intent_id
      return this
    }

    fun email_to(email_to: List<String>): Builder {
      // Null entries are rejected here. The list is stored as given and only passes through
      // immutableCopyOf when build() constructs the message.
      checkElementsNotNull(email_to)
      this.email_to = email_to
      return this
    }

    fun populate_receipt_email(populate_receipt_email: Boolean): Builder {
      this.populate_receipt_email = populate_receipt_email
      return this
    }

    // Unknown fields gathered through addUnknownFields are turned into bytes by
    // buildUnknownFields.
    override fun build(): SendEmailReceiptRequest = SendEmailReceiptRequest(
      payment_intent_id = payment_intent_id,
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
      "type.googleapis.com/com.stripe.proto.api.sdk.SendEmailReceiptRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: SendEmailReceiptRequest): Int {
        var size = value.unknownFields.size
        // An empty id or a false flag adds nothing, matching encode, which skips them too. An
        // empty email list likewise contributes zero bytes.
        if (value.payment_intent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_intent_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.email_to)
        if (value.populate_receipt_email != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.populate_receipt_email)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendEmailReceiptRequest) {
        if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_intent_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
        if (value.populate_receipt_email != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.populate_receipt_email)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SendEmailReceiptRequest) {
        // ReverseProtoWriter fills its buffer from the back, so the steps run in the opposite
        // order of the forward encode to produce the same byte sequence.
        writer.writeBytes(value.unknownFields)
        if (value.populate_receipt_email != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.populate_receipt_email)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
        if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_intent_id)
      }

      override fun decode(reader: ProtoReader): SendEmailReceiptRequest {
        var payment_intent_id: String = ""
        val email_to = mutableListOf<String>()
        var populate_receipt_email: Boolean = false
        // Each tag 2 appends one address in wire order. A repeated tag 1 or 3 overwrites the
        // earlier value, so the last one wins. Every other tag is read through readUnknownField,
        // and forEachTag returns those bytes as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_intent_id = ProtoAdapter.STRING.decode(reader)
            2 -> email_to.add(ProtoAdapter.STRING.decode(reader))
            3 -> populate_receipt_email = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendEmailReceiptRequest(
          payment_intent_id = payment_intent_id,
          email_to = email_to,
          populate_receipt_email = populate_receipt_email,
          unknownFields = unknownFields
        )
      }

      // Only the emails and the unknown bytes are cleared. The id and the flag survive redaction
      // unchanged.
      override fun redact(value: SendEmailReceiptRequest): SendEmailReceiptRequest = value.copy(
        email_to = emptyList(),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Example: build { payment_intent_id = "pi"; populate_receipt_email = true } runs the lambda
     * on a fresh Builder and returns a message whose email list is empty.
     */
    fun build(body: Builder.() -> Unit): SendEmailReceiptRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
