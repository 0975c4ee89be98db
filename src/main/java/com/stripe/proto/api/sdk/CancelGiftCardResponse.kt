/*
 * Carries the gift-card operation type back in a proto3 response message that has the same single
 * field and the same wire layout as the matching request. The companion ADAPTER converts between
 * bytes and instances. Builder, copy and newBuilder all carry the retained unknown bytes, so
 * fields this class does not know are kept through a rebuild. Field 1 is omitted when it holds
 * GIFT_CARD_OPERATION_TYPE_INVALID, so a response that never set the type encodes to just its
 * unknown bytes, which can be empty.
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

class CancelGiftCardResponse(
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
) : Message<CancelGiftCardResponse, CancelGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with both the enum and the unknown bytes, so build() on it gives back an equal
   * message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelGiftCardResponse) return false
    // Raw unknown bytes count toward equality as well as operation_type.
    if (unknownFields != other.unknownFields) return false
    if (operation_type != other.operation_type) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the inherited hashCode field. A computed result of 0 cannot be told apart from an
    // empty cache, so in that case it is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 mixes in the enum after the unknown bytes, matching the fields equals
      // checks.
      result = result * 37 + operation_type.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operation_type=$operation_type"""
    return result.joinToString(prefix = "CancelGiftCardResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(operation_type: GiftCardOperation.Type = this.operation_type,
      unknownFields: ByteString = this.unknownFields): CancelGiftCardResponse =
      CancelGiftCardResponse(operation_type, unknownFields)

  public class Builder : Message.Builder<CancelGiftCardResponse, Builder>() {
    @JvmField
    public var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    public fun operation_type(operation_type: GiftCardOperation.Type): Builder {
      this.operation_type = operation_type
      return this
    }

    public override fun build(): CancelGiftCardResponse = CancelGiftCardResponse(
      operation_type = operation_type,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<CancelGiftCardResponse> = object :
        ProtoAdapter<CancelGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelGiftCardResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CancelGiftCardResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(value: CancelGiftCardResponse): Int {
        // The size sums the unknown byte length and tag 1 when it is not the default. It has to
        // match exactly what encode writes.
        var size = value.unknownFields.size
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) size += GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(1,
            value.operation_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CancelGiftCardResponse) {
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) GiftCardOperation.Type.ADAPTER.encodeWithTag(writer,
            1, value.operation_type)
        // Unknown bytes are appended after the known field.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: CancelGiftCardResponse) {
        // Writing unknownFields first is deliberate: this writer works back to front, so they end
        // up after field 1.
        writer.writeBytes(value.unknownFields)
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) GiftCardOperation.Type.ADAPTER.encodeWithTag(writer,
            1, value.operation_type)
      }

      public override fun decode(reader: ProtoReader): CancelGiftCardResponse {
        var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        // When tag 1 appears more than once, each decode overwrites the variable, so the last
        // value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this code has no constant for is stored as an unknown varint under
              // tag 1, so it is written back on re-encode while operation_type keeps the default.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelGiftCardResponse(
          operation_type = operation_type,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps operation_type and drops only the retained unknown bytes.
      public override fun redact(`value`: CancelGiftCardResponse): CancelGiftCardResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmSynthetic
    public inline fun build(block: Builder.() -> Unit): CancelGiftCardResponse = Builder().apply(block).build()
  }
}
