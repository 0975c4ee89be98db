/*
 * Holds a proto3 refund request made of an amount, a timeout in milliseconds, a payment intent
 * string and a client secret marked as redacted, and uses a Wire ProtoAdapter to size, encode,
 * decode and redact it. Instances are immutable, so changes go through copy or through newBuilder,
 * whose Builder collects field values and builds a new instance. A field that holds its proto3
 * default (0L or "") is never written, so decoding a message without it gives back the same
 * default. Tags that decode does not recognise are kept in unknownFields and written out again on
 * encode, so a round trip keeps them.
 */
package com.stripe.proto.api.sdk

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
import okio.ByteString

class CreateTerminalRefundRequest(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val amount: kotlin.Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = OMIT_IDENTITY,
        jsonName = "timeoutMs",
        schemaIndex = 1,
    )
    val timeout_ms: kotlin.Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        jsonName = "paymentIntent",
        schemaIndex = 2,
    )
    val payment_intent: kotlin.String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        jsonName = "clientSecret",
        schemaIndex = 3,
        redacted = true,
    )
    val client_secret: kotlin.String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateTerminalRefundRequest, CreateTerminalRefundRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Loads every field and the kept unknown-field bytes into a new Builder, so calling build() on
   * the unchanged builder gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.timeout_ms = timeout_ms
    builder.payment_intent = payment_intent
    builder.client_secret = client_secret
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateTerminalRefundRequest) return false
    // The kept unknown bytes take part in equality, so two requests with the same known fields but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (timeout_ms != other.timeout_ms) return false
    if (payment_intent != other.payment_intent) return false
    if (client_secret != other.client_secret) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // value set that happens to hash to 0 is hashed again on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + timeout_ms.hashCode()
      result = result * 37 + payment_intent.hashCode()
      result = result * 37 + client_secret.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """timeout_ms=$timeout_ms"""
    // The payment intent string is passed through sanitize before it is printed.
    result += """payment_intent=${sanitize(payment_intent)}"""
    // The secret's value is never printed: the same mask appears whether the field is empty or
    // set, in line with redacted = true on the field.
    result += """client_secret=██"""
    return result.joinToString(prefix = "CreateTerminalRefundRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    amount: kotlin.Long = this.amount,
    timeout_ms: kotlin.Long = this.timeout_ms,
    payment_intent: kotlin.String = this.payment_intent,
    client_secret: kotlin.String = this.client_secret,
    unknownFields: ByteString = this.unknownFields,
  ): CreateTerminalRefundRequest = CreateTerminalRefundRequest(
    amount = amount,
    timeout_ms = timeout_ms,
    payment_intent = payment_intent,
    client_secret = client_secret,
    unknownFields = unknownFields
  )

  class Builder : Message.Builder<CreateTerminalRefundRequest, Builder>() {
    @JvmField
    var amount: kotlin.Long = 0L

    @JvmField
    var timeout_ms: kotlin.Long = 0L

    @JvmField
    var payment_intent: kotlin.String = ""

    @JvmField
    var client_secret: kotlin.String = ""

    fun amount(amount: kotlin.Long): Builder {
      this.amount = amount
      return this
    }

    fun timeout_ms(timeout_ms: kotlin.Long): Builder {
      this.timeout_ms = timeout_ms
      return this
    }

    fun payment_intent(payment_intent: kotlin.String): Builder {
      this.payment_intent = payment_intent
      return this
    }

    fun client_secret(client_secret: kotlin.String): Builder {
      this.client_secret = client_secret
      return this
    }

    // Unknown bytes collected through addUnknownFields become the unknownFields of the new
    // message.
    override fun build(): CreateTerminalRefundRequest = CreateTerminalRefundRequest(
      amount = amount,
      timeout_ms = timeout_ms,
      payment_intent = payment_intent,
      client_secret = client_secret,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateTerminalRefundRequest> = object :
        ProtoAdapter<CreateTerminalRefundRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateTerminalRefundRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CreateTerminalRefundRequest", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The skip checks here must match those in both encode overloads, or a length prefix
      // computed from this size would not match the bytes written. For example, with amount = 500
      // and every other field at its default, the size is unknownFields.size + 1 key byte + 2
      // varint bytes = 3 more bytes.
      override fun encodedSize(`value`: CreateTerminalRefundRequest): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amount)
        if (value.timeout_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.timeout_ms)
        if (value.payment_intent != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_intent)
        if (value.client_secret != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_secret)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateTerminalRefundRequest) {
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
        if (value.timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeout_ms)
        if (value.payment_intent != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.payment_intent)
        if (value.client_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.client_secret)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from back to front, so the steps run in the reverse
      // of the forward encode: unknown bytes first, then tags 5 down to 2. The output comes out
      // the same, with known fields in rising tag order and the unknown bytes at the end.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateTerminalRefundRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.client_secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
            value.client_secret)
        if (value.payment_intent != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.payment_intent)
        if (value.timeout_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeout_ms)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
      }

      override fun decode(reader: ProtoReader): CreateTerminalRefundRequest {
        var amount: kotlin.Long = 0L
        var timeout_ms: kotlin.Long = 0L
        var payment_intent: kotlin.String = ""
        var client_secret: kotlin.String = ""
        // forEachTag visits each field in the input, so when a tag appears twice the later value
        // overwrites the earlier one. Any other tag goes to readUnknownField, and forEachTag
        // returns those bytes as the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> amount = ProtoAdapter.INT64.decode(reader)
            3 -> timeout_ms = ProtoAdapter.INT64.decode(reader)
            4 -> payment_intent = ProtoAdapter.STRING.decode(reader)
            5 -> client_secret = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateTerminalRefundRequest(
          amount = amount,
          timeout_ms = timeout_ms,
          payment_intent = payment_intent,
          client_secret = client_secret,
          unknownFields = unknownFields
        )
      }

      // Only the secret is blanked, and since encode skips empty strings it then disappears from
      // the wire form. Unknown bytes are dropped as well, while amount, timeout and payment intent
      // stay as they are.
      override fun redact(`value`: CreateTerminalRefundRequest): CreateTerminalRefundRequest =
          value.copy(
        client_secret = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets a caller set fields in a lambda with the Builder as receiver, then returns the built
     * message.
     */
    inline fun build(body: Builder.() -> Unit): CreateTerminalRefundRequest = Builder().apply(body).build()
  }
}
