/*
 * Describes a proto3 message with no declared fields, which OfflineDomain holds as its discrete
 * value. Decoding keeps every tag as unrecognized bytes, and both encode overloads write those
 * bytes back verbatim, so content the message doesn't understand still round-trips. Equality,
 * hashing, copy and build compare or carry only those bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class DiscreteScope(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DiscreteScope, DiscreteScope.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DiscreteScope) return false
    // Two instances are equal exactly when their unknown bytes match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is stored lazily in super.hashCode and recomputed whenever the cached value is 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so the output is always DiscreteScope{} whatever bytes are held.
    return result.joinToString(prefix = "DiscreteScope{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): DiscreteScope = DiscreteScope(unknownFields)

  class Builder : Message.Builder<DiscreteScope, Builder>() {
    override fun build(): DiscreteScope = DiscreteScope(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DiscreteScope> = object : ProtoAdapter<DiscreteScope>(
      FieldEncoding.LENGTH_DELIMITED,
      DiscreteScope::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/offline.proto"
    ) {
      override fun encodedSize(`value`: DiscreteScope): Int {
        // The size equals the unknown byte length, which matches what both encode overloads write.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DiscreteScope) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: DiscreteScope) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DiscreteScope {
        // Each tag goes to readUnknownField, which consumes its payload so the loop can move on to
        // the next tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DiscreteScope(
          unknownFields = unknownFields
        )
      }

      // The redacted result holds no unknown bytes and equals DiscreteScope().
      override fun redact(`value`: DiscreteScope): DiscreteScope = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
