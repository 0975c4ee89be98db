/*
 * Wraps a single type string in a protobuf message and keeps any fields it does not recognise as
 * unknown bytes, so they survive a decode and re-encode. The companion ADAPTER writes type under
 * tag 1 only when it is non-empty. As a result, an empty type and a missing one produce the same
 * bytes, and both decode to "". Instances are immutable; copy, or a Builder obtained from
 * newBuilder, gives changed versions.
 */
package com.stripe.proto.model.sdk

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

class NonCardPaymentMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NonCardPaymentMethod, NonCardPaymentMethod.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so a decoded instance carrying extra fields differs from
   * one built with the same type alone.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NonCardPaymentMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  /**
   * Builds unknownFields hash * 37 + type hash and caches it. A result of exactly 0 is recomputed
   * on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * type is printed even when empty, as NonCardPaymentMethod{type=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "NonCardPaymentMethod{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: String = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): NonCardPaymentMethod = NonCardPaymentMethod(type, unknownFields)

  class Builder : Message.Builder<NonCardPaymentMethod, Builder>() {
    @JvmField
    var type: String = ""

    fun type(type: String): Builder {
      this.type = type
      return this
    }

    override fun build(): NonCardPaymentMethod = NonCardPaymentMethod(
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NonCardPaymentMethod> = object : ProtoAdapter<NonCardPaymentMethod>(
      FieldEncoding.LENGTH_DELIMITED,
      NonCardPaymentMethod::class,
      "type.googleapis.com/com.stripe.proto.model.sdk.NonCardPaymentMethod",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/sdk/sdk.proto"
    ) {
      // Worked example: type = "abc" costs a one-byte key, a one-byte length and three bytes, so 5
      // plus any unknown bytes. An empty type costs nothing.
      override fun encodedSize(`value`: NonCardPaymentMethod): Int {
        var size = value.unknownFields.size
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NonCardPaymentMethod) {
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order relative to the forward encode: unknown bytes are placed first so they end
      // up after tag 1 in the finished buffer.
      override fun encode(writer: ReverseProtoWriter, `value`: NonCardPaymentMethod) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): NonCardPaymentMethod {
        var type: String = ""
        // A repeated tag 1 replaces the earlier string, and any other tag is kept as unknown
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NonCardPaymentMethod(
          type = type,
          unknownFields = unknownFields
        )
      }

      // type is kept; only the unknown bytes are removed.
      override fun redact(`value`: NonCardPaymentMethod): NonCardPaymentMethod = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
