/*
 * Defines a proto3 response message holding a payment intent id, a list of recipient addresses, a
 * sent flag and an optional nested Error. It is serialized with Wire. Instances are immutable and
 * can be made through the constructor, the Builder, copy or the companion build block. The
 * companion ADAPTER turns messages into wire bytes and back. It leaves out fields that still hold
 * their proto3 defaults and carries unrecognized fields through unchanged in unknownFields, so
 * they survive a decode and re-encode.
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
import com.stripe.proto.model.sdk.Error
import okio.ByteString

class SendEmailReceiptResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentIntentId",
    schemaIndex = 0,
  )
  @JvmField
  val payment_intent_id: String = "",
  email_to: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val sent: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendEmailReceiptResponse, SendEmailReceiptResponse.Builder>(ADAPTER, unknownFields) {
  // Recipient addresses are redacted from toString and by the adapter's redact
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    redacted = true,
    jsonName = "emailTo",
    schemaIndex = 1,
  )
  /**
   * The constructor argument goes through Wire's immutableCopyOf, so the message keeps its own
   * read-only list. Later changes to the caller's list, such as the mutable list filled in decode,
   * do not reach the message.
   */
  @JvmField
  val email_to: List<String> = immutableCopyOf("email_to", email_to)

  /**
   * Every field is copied, unknownFields included, so building from this builder after an edit
   * still keeps fields this schema does not know.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_intent_id = payment_intent_id
    builder.email_to = email_to
    builder.sent = sent
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two messages with the same known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendEmailReceiptResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_intent_id != other.payment_intent_id) return false
    if (email_to != other.email_to) return false
    if (sent != other.sent) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // field is folded in as result * 37 + fieldHash, starting from the hash of unknownFields. The
    // cache cannot go stale because every field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_intent_id.hashCode()
      result = result * 37 + email_to.hashCode()
      result = result * 37 + sent.hashCode()
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_intent_id=${sanitize(payment_intent_id)}"""
    // An empty list adds no entry at all, and a non-empty one prints only a placeholder, so
    // neither the addresses nor their number appear.
    if (email_to.isNotEmpty()) result += """email_to=██"""
    result += """sent=$sent"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = """SendEmailReceiptResponse{""", separator = """, """,
        postfix = """}""")
  }

  /**
   * Because copy goes back through the constructor, any email_to passed in is copied again by
   * immutableCopyOf.
   */
  fun copy(
    payment_intent_id: String = this.payment_intent_id,
    email_to: List<String> = this.email_to,
    sent: Boolean = this.sent,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): SendEmailReceiptResponse = SendEmailReceiptResponse(payment_intent_id, email_to, sent, error,
      unknownFields)

  class Builder : Message.Builder<SendEmailReceiptResponse, Builder>() {
    @JvmField
    var payment_intent_id: String = ""

    @JvmField
    var email_to: List<String> = emptyList()

    @JvmField
    var sent: Boolean = false

    @JvmField
    var error: Error? = null

    fun payment_intent_id(payment_intent_id: String): Builder {
      this.payment_intent_id = payment_intent_id
      return this
    }

    fun email_to(email_to: List<String>): Builder {
      // Null elements are rejected here, when the list is set, rather than later at build time.
      checkElementsNotNull(email_to)
      this.email_to = email_to
      return this
    }

    fun sent(sent: Boolean): Builder {
      this.sent = sent
      return this
    }

    fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    // buildUnknownFields() gathers whatever was passed to addUnknownFields, including the bytes
    // copied in by newBuilder.
    override fun build(): SendEmailReceiptResponse = SendEmailReceiptResponse(
      payment_intent_id,
      email_to,
      sent,
      error,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendEmailReceiptResponse> = object :
        ProtoAdapter<SendEmailReceiptResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendEmailReceiptResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.SendEmailReceiptResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // This must agree with encode, and both skip the same default values: "", false and null. An
      // empty email_to adds 0. For example, payment_intent_id "pi" costs 1 key byte, 1 length byte
      // and 2 data bytes, so 4 bytes, and sent = true costs 2 bytes.
      override fun encodedSize(`value`: SendEmailReceiptResponse): Int {
        var size = value.unknownFields.size
        if (value.payment_intent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_intent_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.email_to)
        if (value.sent != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.sent)
        if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(4, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SendEmailReceiptResponse) {
        if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_intent_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
        if (value.sent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.sent)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse, starting
      // with unknownFields. The resulting bytes match the forward encode: tags 1 to 4 first, then
      // the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: SendEmailReceiptResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 4, value.error)
        if (value.sent != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.sent)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.email_to)
        if (value.payment_intent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_intent_id)
      }

      // Decoding starts from proto3 defaults, so absent fields keep "", an empty list, false or
      // null. If tags 1, 3 or 4 appear more than once, the last value wins, and a repeated tag 4
      // replaces the earlier Error instead of merging with it. Each tag 2 appends one address. Any
      // other tag is kept by readUnknownField, and forEachTag returns those bytes.
      override fun decode(reader: ProtoReader): SendEmailReceiptResponse {
        var payment_intent_id: String = ""
        val email_to = mutableListOf<String>()
        var sent: Boolean = false
        var error: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_intent_id = ProtoAdapter.STRING.decode(reader)
            2 -> email_to.add(ProtoAdapter.STRING.decode(reader))
            3 -> sent = ProtoAdapter.BOOL.decode(reader)
            4 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendEmailReceiptResponse(
          payment_intent_id = payment_intent_id,
          email_to = email_to,
          sent = sent,
          error = error,
          unknownFields = unknownFields
        )
      }

      // payment_intent_id and sent are kept as they are. The nested error is passed through
      // Error's own redact, and the unknown bytes are dropped because their contents cannot be
      // inspected.
      override fun redact(`value`: SendEmailReceiptResponse): SendEmailReceiptResponse = value.copy(
        email_to = emptyList(),
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Gives a builder DSL: the lambda runs with a fresh Builder as its receiver, for example build
     * { sent = true }, and then build() produces the message.
     */
    fun build(body: Builder.() -> Unit): SendEmailReceiptResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
