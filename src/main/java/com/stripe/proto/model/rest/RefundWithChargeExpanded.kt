/*
 * Wraps a protobuf message that declares no fields, so a RefundWithChargeExpanded is nothing more
 * than its unknown byte string. The decoder files every tag under unknown fields, and both
 * encoders write those bytes back unchanged. A decode followed by an encode therefore reproduces
 * the input. Builder and copy only pass that byte string through, and redaction clears it.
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

class RefundWithChargeExpanded(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RefundWithChargeExpanded, RefundWithChargeExpanded.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Passing the unknown bytes on lets build return a message equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundWithChargeExpanded) return false
    // Equality rests entirely on the raw unknown bytes.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Computed from the byte string once and stored in super.hashCode. A result of 0 looks
      // uncached and is recomputed each time.
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is added to the list, so this always prints RefundWithChargeExpanded{}.
    return result.joinToString(prefix = "RefundWithChargeExpanded{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): RefundWithChargeExpanded = RefundWithChargeExpanded(unknownFields)

  class Builder : Message.Builder<RefundWithChargeExpanded, Builder>() {
    override fun build(): RefundWithChargeExpanded = RefundWithChargeExpanded(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RefundWithChargeExpanded> = object : ProtoAdapter<RefundWithChargeExpanded>(
      FieldEncoding.LENGTH_DELIMITED,
      RefundWithChargeExpanded::class,
      "type.googleapis.com/com.stripe.proto.model.rest.RefundWithChargeExpanded",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/rest/rest.proto"
    ) {
      override fun encodedSize(`value`: RefundWithChargeExpanded): Int {
        // There are no fields to count, so the size is the byte length of unknownFields.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RefundWithChargeExpanded) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RefundWithChargeExpanded) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RefundWithChargeExpanded {
        // With only an else branch, every tag number is read as unknown and kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RefundWithChargeExpanded(
          unknownFields = unknownFields
        )
      }

      // A redacted copy has no unknown bytes, so it encodes to zero bytes.
      override fun redact(`value`: RefundWithChargeExpanded): RefundWithChargeExpanded = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
