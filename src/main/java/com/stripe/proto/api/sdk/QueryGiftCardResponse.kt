/*
 * Wire proto3 message reporting a gift card query: an operation type plus at most one of a
 * completed operation, a PENDING/CANCELED status or an error, grouped as the gift_card_result
 * oneof. Instances are immutable, and changes go through newBuilder or copy. The Builder's oneof
 * setters clear the sibling fields, so build() passes the constructor check. The companion ADAPTER
 * sizes, encodes (forward and reverse), decodes and redacts values, keeping unrecognized tags and
 * unknown enum numbers in unknownFields so they survive a re-encode.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class QueryGiftCardResponse(
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation${'$'}Type#ADAPTER",
    jsonName = "operationType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID,
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperation#ADAPTER",
    oneofName = "gift_card_result",
    schemaIndex = 1,
  )
  @JvmField
  val result: GiftCardOperation? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.QueryGiftCardResponse${'$'}QueryGiftCardStatus#ADAPTER",
    oneofName = "gift_card_result",
    schemaIndex = 2,
  )
  @JvmField
  val status: QueryGiftCardStatus? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.api.sdk.GiftCardOperationError#ADAPTER",
    oneofName = "gift_card_result",
    schemaIndex = 3,
  )
  @JvmField
  val error: GiftCardOperationError? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QueryGiftCardResponse, QueryGiftCardResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Throws IllegalArgumentException when two or more oneof members are non-null. This also applies
   * to copy, so copy(result = x) on a value that already holds an error fails here.
   */
  init {
    // result, status and error belong to the gift_card_result oneof
    require(countNonNull(result, status, error) <= 1) {
      "At most one of result, status, error may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_type = operation_type
    builder.result = result
    builder.status = status
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueryGiftCardResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (operation_type != other.operation_type) return false
    if (result != other.result) return false
    if (status != other.status) return false
    if (error != other.error) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where zero means not yet computed. A message
   * whose hash really is 0 is therefore recomputed on each call. Each field folds in with
   * multiplier 37, and an absent nullable field counts as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + operation_type.hashCode()
      // this.result is required because the local accumulator named result shadows the property.
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """operation_type=$operation_type"""
    // The same shadowing applies here. operation_type is always printed, even at its default,
    // while the oneof members appear only when set.
    if (this.result != null) result += """result=${this.result}"""
    if (status != null) result += """status=$status"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "QueryGiftCardResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the primary constructor, so the oneof check in init runs on every copy.
   */
  fun copy(
    operation_type: GiftCardOperation.Type = this.operation_type,
    result: GiftCardOperation? = this.result,
    status: QueryGiftCardStatus? = this.status,
    error: GiftCardOperationError? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): QueryGiftCardResponse = QueryGiftCardResponse(operation_type, result, status, error, unknownFields)

  /**
   * The fields are public, so assigning them directly skips the clearing done by the setter
   * methods, and build() then throws if two oneof members end up set.
   */
  class Builder : Message.Builder<QueryGiftCardResponse, Builder>() {
    @JvmField
    var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID

    @JvmField
    var result: GiftCardOperation? = null

    @JvmField
    var status: QueryGiftCardStatus? = null

    @JvmField
    var error: GiftCardOperationError? = null

    fun operation_type(operation_type: GiftCardOperation.Type): Builder {
      this.operation_type = operation_type
      return this
    }

    // Setting one oneof member nulls the other two, so the last setter called wins. Passing null
    // leaves all three empty.
    fun result(result: GiftCardOperation?): Builder {
      this.result = result
      this.status = null
      this.error = null
      return this
    }

    fun status(status: QueryGiftCardStatus?): Builder {
      this.status = status
      this.result = null
      this.error = null
      return this
    }

    fun error(error: GiftCardOperationError?): Builder {
      this.error = error
      this.result = null
      this.status = null
      return this
    }

    override fun build(): QueryGiftCardResponse =
      QueryGiftCardResponse(operation_type, result, status, error, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueryGiftCardResponse> = object : ProtoAdapter<QueryGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      QueryGiftCardResponse::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.QueryGiftCardResponse",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Must agree byte for byte with both encode methods. operation_type is left out when it
      // equals the INVALID default, following proto3 identity omission, and a null oneof member
      // adds nothing.
      override fun encodedSize(value: QueryGiftCardResponse): Int {
        var size = value.unknownFields.size
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID) size +=
            GiftCardOperation.Type.ADAPTER.encodedSizeWithTag(4, value.operation_type)
        size += GiftCardOperation.ADAPTER.encodedSizeWithTag(1, value.result)
        size += QueryGiftCardStatus.ADAPTER.encodedSizeWithTag(2, value.status)
        size += GiftCardOperationError.ADAPTER.encodedSizeWithTag(3, value.error)
        return size
      }

      // Writes tags in the order 4, 1, 2, 3, then appends the retained unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: QueryGiftCardResponse) {
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 4, value.operation_type)
        GiftCardOperation.ADAPTER.encodeWithTag(writer, 1, value.result)
        QueryGiftCardStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        GiftCardOperationError.ADAPTER.encodeWithTag(writer, 3, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the exact reverse
      // of the forward encode to produce the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, value: QueryGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        GiftCardOperationError.ADAPTER.encodeWithTag(writer, 3, value.error)
        QueryGiftCardStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        GiftCardOperation.ADAPTER.encodeWithTag(writer, 1, value.result)
        if (value.operation_type != GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID)
            GiftCardOperation.Type.ADAPTER.encodeWithTag(writer, 4, value.operation_type)
      }

      // Fields start at their defaults and are overwritten as tags arrive, so a tag repeated in
      // the input keeps its last value. Tags outside 1 to 4 are copied into unknownFields.
      override fun decode(reader: ProtoReader): QueryGiftCardResponse {
        var operation_type: GiftCardOperation.Type = GiftCardOperation.Type.GIFT_CARD_OPERATION_TYPE_INVALID
        var result: GiftCardOperation? = null
        var status: QueryGiftCardStatus? = null
        var error: GiftCardOperationError? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = GiftCardOperation.ADAPTER.decode(reader)
            // An enum number the adapter does not know (for example, status 7, for which fromValue
            // returns null) raises EnumConstantNotFoundException. The raw number is then stored as
            // a varint unknown field under the same tag, and the field keeps its default.
            2 -> try {
              status = QueryGiftCardStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> error = GiftCardOperationError.ADAPTER.decode(reader)
            4 -> try {
              operation_type = GiftCardOperation.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return QueryGiftCardResponse(operation_type, result, status, error, unknownFields)
      }

      // The enum fields status and operation_type are kept as they are. result and error pass
      // through their own adapters' redact, and unknown fields are dropped.
      override fun redact(value: QueryGiftCardResponse): QueryGiftCardResponse = value.copy(
        result = value.result?.let(GiftCardOperation.ADAPTER::redact),
        error = value.error?.let(GiftCardOperationError.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then calls build(), so the oneof check still applies.
     */
    inline fun build(body: Builder.() -> Unit): QueryGiftCardResponse = Builder().apply(body).build()
  }

  /**
   * Each constant carries its wire number. PENDING (0) is handed to EnumAdapter as the proto3
   * identity value.
   */
  enum class QueryGiftCardStatus(
    override val value: Int,
  ) : WireEnum {
    PENDING(0),
    CANCELED(1);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<QueryGiftCardStatus> = object : EnumAdapter<QueryGiftCardStatus>(
        QueryGiftCardStatus::class,
        Syntax.PROTO_3,
        PENDING
      ) {
        override fun fromValue(value: Int): QueryGiftCardStatus? = QueryGiftCardStatus.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): QueryGiftCardStatus? = when (value) {
        0 -> PENDING
        1 -> CANCELED
        else -> null
      }
    }
  }
}
