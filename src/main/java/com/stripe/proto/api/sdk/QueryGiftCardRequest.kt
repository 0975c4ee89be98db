/*
 * Immutable proto3 request message whose one field, operation_type, is a GiftCardOperation.Type
 * enum. GIFT_CARD_OPERATION_TYPE_INVALID is treated as the default and is never written to the
 * wire. Instances come from the constructor, from copy, from Builder, or from the build lambda.
 * ADAPTER encodes and decodes these messages. When the wire holds an enum number this build does
 * not know, decoding does not fail: the number is stored as an unknown field, so it survives
 * re-encoding.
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

class QueryGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "operationType",
    schemaIndex = 0,
  )
  val operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryGiftCardRequest, QueryGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Carries over operation_type and the unknown fields, so build() on the returned builder
   * reproduces an equal request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryGiftCardRequest) return false
    // Two requests with the same operation_type but different preserved unknown bytes, such as an
    // unrecognised enum number, compare as unequal.
    if (unknownFields != other.unknownFields) return false
    if (operation_type != other.operation_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed lazily and then reused. It mixes the unknown-field hash with the enum
    // constant's hash, using a factor of 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + operation_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operation_type=$operation_type"""
    return result.joinToString(prefix = "QueryGiftCardRequest{", separator = ", ", postfix = "}")
  }

  fun copy(operation_type: GiftCardOperation.Type = this.operation_type, unknownFields: ByteString =
      this.unknownFields): QueryGiftCardRequest = QueryGiftCardRequest(operation_type, unknownFields)

  class Builder : Message.Builder<QueryGiftCardRequest, Builder>() {
    var operation_type: GiftCardOperation.Type =
        GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    fun operation_type(operation_type: GiftCardOperation.Type): Builder {
      this.operation_type = operation_type
      return this
    }

    override fun build(): QueryGiftCardRequest =
        QueryGiftCardRequest(
            operation_type = operation_type,
            unknownFields = buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueryGiftCardRequest> = object :
        ProtoAdapter<QueryGiftCardRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            QueryGiftCardRequest::class,
            "type.googleapis.com/com.stripe.proto.api.sdk.QueryGiftCardRequest",
            Syntax.PROTO_3,
            null,
            "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
      override fun encodedSize(value: QueryGiftCardRequest): Int {
        var size = value.unknownFields.size
        // A request that still holds INVALID encodes only its unknown fields. With none of those,
        // its size is 0.
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            size += GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(1, value.operation_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: QueryGiftCardRequest) {
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            // The field is written before the unknown fields so that the output matches
            // encodedSize and the reverse encoder's layout.
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: QueryGiftCardRequest) {
        // Writing the unknown fields first here places them after field 1 once the reverse buffer
        // is read forward.
        writer.writeBytes(value.unknownFields)
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 1, value.operation_type)
      }

      override fun decode(reader: ProtoReader): QueryGiftCardRequest {
        // This stays INVALID when tag 1 is absent, or when its only value is an unrecognised
        // number.
        var operation_type: GiftCardOperation.Type =
            GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Say tag 1 arrives with a number that has no constant. decode throws, and the catch
            // stores the raw number as a varint unknown field under tag 1. operation_type keeps
            // its earlier value, and encode writes the number back out through unknownFields.
            1 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryGiftCardRequest(
            operation_type = operation_type,
            unknownFields = unknownFields
        )
      }

      // Drops the unknown fields, including any kept enum numbers, and keeps the decoded
      // operation_type.
      override fun redact(value: QueryGiftCardRequest): QueryGiftCardRequest =
          value.copy(
              unknownFields = ByteString.EMPTY
          )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and then builds, so any field the lambda does not
     * set keeps its default.
     */
    fun build(body: Builder.() -> Unit): QueryGiftCardRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
