/*
 * Wire protobuf message for the armada CheckConnectivityOperation type, which declares no fields,
 * so its whole content is the unknown-field bytes it carries. Decoding collects every tag into
 * those bytes and encoding writes them back unchanged. Equality, hashing, copy and the builder all
 * pass them along, so tags this class does not declare survive a decode and re-encode round trip.
 * Redaction drops them.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class CheckConnectivityOperation(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckConnectivityOperation, CheckConnectivityOperation.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckConnectivityOperation) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really is 0
    // is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no declared fields the list stays empty, so the text is always
    // CheckConnectivityOperation{} whatever unknown fields exist.
    return result.joinToString(prefix = "CheckConnectivityOperation{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CheckConnectivityOperation = CheckConnectivityOperation(unknownFields)

  class Builder : Message.Builder<CheckConnectivityOperation, Builder>() {
    override fun build(): CheckConnectivityOperation = CheckConnectivityOperation(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckConnectivityOperation> = object : ProtoAdapter<CheckConnectivityOperation>(
      FieldEncoding.LENGTH_DELIMITED,
      CheckConnectivityOperation::class,
      "type.googleapis.com/com.stripe.proto.api.armada.CheckConnectivityOperation",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/api/armada/armada.proto"
    ) {
      override fun encodedSize(`value`: CheckConnectivityOperation): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CheckConnectivityOperation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CheckConnectivityOperation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CheckConnectivityOperation {
        // No tag is known, so every field read is kept verbatim in the returned unknown-field
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckConnectivityOperation(
          unknownFields = unknownFields
        )
      }

      // Removing the unknown fields leaves an empty message, so a redacted value encodes to zero
      // bytes.
      override fun redact(`value`: CheckConnectivityOperation): CheckConnectivityOperation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
