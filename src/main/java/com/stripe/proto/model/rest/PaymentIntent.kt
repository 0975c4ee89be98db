/*
 * Carries a single string id (tag 1) and converts it to and from protobuf bytes with the Wire
 * library. An empty id is the proto3 default: the encoders omit it, and the decoder leaves id
 * empty when tag 1 is absent. Any other tag is kept as unknown bytes and written back after the
 * id. newBuilder, Builder.build and copy move id and the unknown bytes between immutable instances
 * and a mutable builder.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PaymentIntent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentIntent, PaymentIntent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentIntent) return false
    if (unknownFields != other.unknownFields) return false
    // Both the id and the unknown bytes must match for two messages to be equal.
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown-field hash h, the result is h * 37 + id.hashCode(). It is cached in
      // super.hashCode unless it comes out as 0.
      result = result * 37 + id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The id goes through Wire's sanitize before being placed between the braces, so the
    // separators in the output stay unambiguous.
    result += """id=${sanitize(id)}"""
    return result.joinToString(prefix = "PaymentIntent{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String = this.id,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentIntent = PaymentIntent(id, unknownFields)

  class Builder : Message.Builder<PaymentIntent, Builder>() {
    @JvmField
    var id: String = ""

    fun id(id: String): Builder {
      this.id = id
      return this
    }

    override fun build(): PaymentIntent = PaymentIntent(
      id = id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentIntent> = object : ProtoAdapter<PaymentIntent>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentIntent::class,
      "type.googleapis.com/com.stripe.proto.model.rest.PaymentIntent",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/rest/rest.proto"
    ) {
      override fun encodedSize(`value`: PaymentIntent): Int {
        var size = value.unknownFields.size
        // For an id of "abc" this adds 5 bytes: 1 for the key of tag 1, 1 for the length and 3 for
        // the UTF-8 text. An empty id adds nothing.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentIntent) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // to end up after the id.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentIntent) {
        writer.writeBytes(value.unknownFields)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): PaymentIntent {
        var id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read replaces the earlier ones.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentIntent(
          id = id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; the id stays visible in the redacted copy.
      override fun redact(`value`: PaymentIntent): PaymentIntent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
