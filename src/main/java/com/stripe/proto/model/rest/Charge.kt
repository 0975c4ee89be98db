/*
 * Wraps a protobuf message that declares no fields, so all of its content lives in the
 * unknownFields byte string. ADAPTER's decoder passes every tag to readUnknownField, and both
 * encoders write those bytes back verbatim. A decode followed by an encode therefore returns the
 * same payload. Builder only gathers unknown fields, and copy or the constructor make new
 * instances directly.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class Charge(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Charge, Charge.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Charge) return false
    // With no declared fields, equality depends only on the raw unknown bytes.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The byte string's hash is computed once and stored in the base class. A stored 0 counts as
    // not cached, so that value is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is ever added to the list, so this always prints Charge{}, whatever bytes the
    // message carries.
    return result.joinToString(prefix = "Charge{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): Charge = Charge(unknownFields)

  class Builder : Message.Builder<Charge, Builder>() {
    override fun build(): Charge = Charge(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Charge> = object : ProtoAdapter<Charge>(
      FieldEncoding.LENGTH_DELIMITED,
      Charge::class,
      "type.googleapis.com/com.stripe.proto.model.rest.Charge",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/rest/rest.proto"
    ) {
      override fun encodedSize(`value`: Charge): Int {
        // The encoded size is just the length of the preserved bytes, because there are no fields
        // to add.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Charge) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Charge) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Charge {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return Charge(
          unknownFields = unknownFields
        )
      }

      // Redaction removes all the content, so a redacted Charge encodes to zero bytes.
      override fun redact(`value`: Charge): Charge = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
