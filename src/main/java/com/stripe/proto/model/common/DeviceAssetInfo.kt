/*
 * Represents a proto3 message with no declared fields, so its whole content is the unknown bytes
 * it retains. Decode stores every tag there, and both encoders write those bytes back unchanged.
 */
package com.stripe.proto.model.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class DeviceAssetInfo(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DeviceAssetInfo, DeviceAssetInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown bytes is the only state the builder needs, and it keeps a builder round
   * trip from losing content.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceAssetInfo) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is derived only from the unknown bytes and cached in super.hashCode, where 0 means
   * not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Nothing is ever added to the list, so every instance prints as "DeviceAssetInfo{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "DeviceAssetInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): DeviceAssetInfo = DeviceAssetInfo(unknownFields)

  class Builder : Message.Builder<DeviceAssetInfo, Builder>() {
    override fun build(): DeviceAssetInfo = DeviceAssetInfo(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceAssetInfo> = object : ProtoAdapter<DeviceAssetInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceAssetInfo::class,
      "type.googleapis.com/com.stripe.proto.model.common.DeviceAssetInfo",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      override fun encodedSize(`value`: DeviceAssetInfo): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: DeviceAssetInfo) {
        writer.writeBytes(value.unknownFields)
      }

      // With no declared fields to order, the reverse encoder writes the same bytes as the forward
      // one.
      override fun encode(writer: ReverseProtoWriter, `value`: DeviceAssetInfo) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeviceAssetInfo {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceAssetInfo(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the only content, leaving an instance equal to DeviceAssetInfo().
      override fun redact(`value`: DeviceAssetInfo): DeviceAssetInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
