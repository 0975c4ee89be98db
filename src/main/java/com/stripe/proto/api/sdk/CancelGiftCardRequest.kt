/*
 * Holds a single gift-card operation type as a proto3 message that can be built, copied, compared
 * and serialized through its companion ADAPTER. Decoding fills operation_type from tag 1 and
 * collects every other tag into unknownFields, so fields this class does not know survive a decode
 * followed by an encode. When operation_type equals GIFT_CARD_OPERATION_TYPE_INVALID it is left
 * off the wire, and a missing tag decodes back to that same value.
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
import okio.ByteString

class CancelGiftCardRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
        jsonName = "operationType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    @JvmField
    val operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CancelGiftCardRequest, CancelGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the enum and the retained unknown bytes, so building the result gives back a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelGiftCardRequest) return false
    // Unknown fields are part of equality, so two messages with the same operation_type but
    // different retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (operation_type != other.operation_type) return false
    return true
  }

  public override fun hashCode(): Int {
    // Uses the cached value from the base Message. Zero means not yet computed, so a hash that
    // works out to exactly 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combined as unknownFields.hashCode() * 37 + operation_type.hashCode(), the same fields
      // equals compares.
      result = result * 37 + operation_type.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operation_type=$operation_type"""
    return result.joinToString(prefix = "CancelGiftCardRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(operation_type: GiftCardOperation.Type = this.operation_type,
      unknownFields: ByteString = this.unknownFields): CancelGiftCardRequest =
      CancelGiftCardRequest(operation_type, unknownFields)

  public class Builder : Message.Builder<CancelGiftCardRequest, Builder>() {
    @JvmField
    public var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    public fun operation_type(operation_type: GiftCardOperation.Type): Builder {
      this.operation_type = operation_type
      return this
    }

    // buildUnknownFields() collects any bytes added with addUnknownFields, for example those
    // copied in by newBuilder.
    public override fun build(): CancelGiftCardRequest = CancelGiftCardRequest(
      operation_type = operation_type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CancelGiftCardRequest> = object :
        ProtoAdapter<CancelGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelGiftCardRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CancelGiftCardRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(value: CancelGiftCardRequest): Int {
        // Must agree byte for byte with encode: the retained unknown bytes plus tag 1 only when
        // the type is not the default.
        var size = value.unknownFields.size
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) size += GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(1,
            value.operation_type)
        return size
      }

      // Forward writer: field 1 first, then the raw unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: CancelGiftCardRequest) {
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) GiftCardOperation.Type.ADAPTER.encodeWithTag(writer,
            1, value.operation_type)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: CancelGiftCardRequest) {
        // The reverse writer fills its buffer from the end, so writing unknownFields first places
        // them after field 1, the same layout the forward encode produces.
        writer.writeBytes(value.unknownFields)
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) GiftCardOperation.Type.ADAPTER.encodeWithTag(writer,
            1, value.operation_type)
      }

      public override fun decode(reader: ProtoReader): CancelGiftCardRequest {
        var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number with no matching enum constant is kept as an unknown varint under tag 1
              // instead of failing. operation_type stays at its default, and the number is written
              // out again on re-encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelGiftCardRequest(
          operation_type = operation_type,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes. operation_type is carried over unchanged.
      public override fun redact(`value`: CancelGiftCardRequest): CancelGiftCardRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): CancelGiftCardRequest = Builder().apply(block).build()
  }
}
