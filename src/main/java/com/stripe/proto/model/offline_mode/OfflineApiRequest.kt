/*
 * Holds one proto3 enum field, type, and converts it to and from protobuf bytes through the Wire
 * library. Instances are immutable: newBuilder copies the state into a mutable Builder whose build
 * makes a new instance, and copy makes altered instances directly. ADAPTER does all reading and
 * writing. Its encoders skip type while it equals API_REQUEST_TYPE_INVALID. Its decoder keeps
 * every unrecognised tag, and any type number the enum lacks, as unknown bytes, so they are
 * written back unchanged on the next encode.
 */
package com.stripe.proto.model.offline_mode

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
import kotlin.jvm.JvmStatic
import okio.ByteString

class OfflineApiRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.offline_mode.OfflineApiRequest${'$'}ApiRequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val type: ApiRequestType = ApiRequestType.API_REQUEST_TYPE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<OfflineApiRequest, OfflineApiRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown bytes go into the builder too, so a decode, rebuild and encode cycle keeps content
   * this class does not model.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflineApiRequest) return false
    // Unknown bytes count toward equality, so two requests with the same type but different
    // unrecognised content are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the value in the Message base, and 0 means not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on every call. With unknown-field hash h
    // the result is h * 37 + type.hashCode().
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    return result.joinToString(prefix = "OfflineApiRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: ApiRequestType = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): OfflineApiRequest = OfflineApiRequest(type, unknownFields)

  class Builder : Message.Builder<OfflineApiRequest, Builder>() {
    @JvmField
    var type: ApiRequestType = ApiRequestType.API_REQUEST_TYPE_INVALID

    fun type(type: ApiRequestType): Builder {
      this.type = type
      return this
    }

    override fun build(): OfflineApiRequest = OfflineApiRequest(
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OfflineApiRequest> = object : ProtoAdapter<OfflineApiRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      OfflineApiRequest::class,
      "type.googleapis.com/com.stripe.proto.model.offline_mode.OfflineApiRequest",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/offline_mode/offline_mode.proto"
    ) {
      override fun encodedSize(`value`: OfflineApiRequest): Int {
        var size = value.unknownFields.size
        // API_REQUEST_TYPE_INVALID is the only constant, so type never adds bytes here and the
        // size is just the length of the unknown bytes.
        if (value.type != ApiRequestType.API_REQUEST_TYPE_INVALID) size += ApiRequestType.ADAPTER.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OfflineApiRequest) {
        if (value.type != ApiRequestType.API_REQUEST_TYPE_INVALID) ApiRequestType.ADAPTER.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first
      // therefore puts them after field 1 in the output, which matches the order of the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: OfflineApiRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.type != ApiRequestType.API_REQUEST_TYPE_INVALID) ApiRequestType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): OfflineApiRequest {
        var type: ApiRequestType = ApiRequestType.API_REQUEST_TYPE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number the enum does not list, say 5, makes fromValue return null and the adapter
            // throw. The catch records tag 1 as an unknown varint holding 5, so re-encoding writes
            // it back while type keeps its default.
            1 -> try {
              type = ApiRequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflineApiRequest(
          type = type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; type is kept as it is.
      override fun redact(`value`: OfflineApiRequest): OfflineApiRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  enum class ApiRequestType(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * 0 is the proto3 default. It is used when field 1 is absent and is the identity value that
     * the encoders omit.
     */
    API_REQUEST_TYPE_INVALID(0),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ApiRequestType> = object : EnumAdapter<ApiRequestType>(
        ApiRequestType::class,
        Syntax.PROTO_3,
        API_REQUEST_TYPE_INVALID
      ) {
        override fun fromValue(`value`: Int): ApiRequestType? = ApiRequestType.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): ApiRequestType? = when (`value`) {
        0 -> API_REQUEST_TYPE_INVALID
        else -> null
      }
    }
  }
}
