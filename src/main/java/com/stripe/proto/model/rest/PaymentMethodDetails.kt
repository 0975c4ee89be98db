/*
 * Models a protobuf message that declares no fields, so the unknown byte string is its whole
 * state. ADAPTER's decoder stores every tag through readUnknownField, and both encoders emit those
 * bytes as they are. Messages therefore pass through unchanged even when they carry fields this
 * class does not name. Builder and copy handle only that byte string.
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

class PaymentMethodDetails(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodDetails, PaymentMethodDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copying the unknown bytes into the builder lets build return a message equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodDetails) return false
    // Equality compares only the raw unknown bytes, because there is nothing else to compare.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Cached via super.hashCode after the first call. A stored 0 counts as missing, so that hash
      // is recalculated on each call.
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always prints PaymentMethodDetails{}, because no field is ever added to the list.
    return result.joinToString(prefix = "PaymentMethodDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodDetails = PaymentMethodDetails(unknownFields)

  class Builder : Message.Builder<PaymentMethodDetails, Builder>() {
    override fun build(): PaymentMethodDetails = PaymentMethodDetails(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentMethodDetails> = object : ProtoAdapter<PaymentMethodDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentMethodDetails::class,
      "type.googleapis.com/com.stripe.proto.model.rest.PaymentMethodDetails",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/rest/rest.proto"
    ) {
      override fun encodedSize(`value`: PaymentMethodDetails): Int {
        // The size equals the number of preserved unknown bytes, for example 0 for a freshly built
        // message.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentMethodDetails) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodDetails) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PaymentMethodDetails {
        // The when has only an else branch, so each tag is treated as unknown and kept in order.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodDetails(
          unknownFields = unknownFields
        )
      }

      // Removing the unknown bytes leaves an empty message.
      override fun redact(`value`: PaymentMethodDetails): PaymentMethodDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
