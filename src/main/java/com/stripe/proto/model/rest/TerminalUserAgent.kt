/*
 * Groups three optional nested messages: a VersionInfoPb under tag 1 and two DeviceInfo values
 * under tags 2 and 3. All are converted through the Wire library. A null field is left out of the
 * encoded bytes, and a missing tag decodes to null. Unrecognised tags are kept as unknown bytes
 * and written after the known fields. The nested adapters do the work for each field's content,
 * including redaction, which is applied recursively to whichever fields are present.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class TerminalUserAgent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.VersionInfoPb#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val versionInfo: com.stripe.proto.model.common.VersionInfoPb? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val deviceInfo: com.stripe.proto.model.common.DeviceInfo? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val readerDeviceInfo: com.stripe.proto.model.common.DeviceInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TerminalUserAgent, TerminalUserAgent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // All three references and the unknown bytes go into the builder, so build returns an equal
    // message.
    builder.versionInfo = versionInfo
    builder.deviceInfo = deviceInfo
    builder.readerDeviceInfo = readerDeviceInfo
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TerminalUserAgent) return false
    // Each nested message is compared with its own equals, and null equals only null.
    if (unknownFields != other.unknownFields) return false
    if (versionInfo != other.versionInfo) return false
    if (deviceInfo != other.deviceInfo) return false
    if (readerDeviceInfo != other.readerDeviceInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0. With unknown-field hash h and field hashes a, b and c, the
      // result is ((h * 37 + a) * 37 + b) * 37 + c. It is cached unless it comes out as 0.
      result = result * 37 + (versionInfo?.hashCode() ?: 0)
      result = result * 37 + (deviceInfo?.hashCode() ?: 0)
      result = result * 37 + (readerDeviceInfo?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only deviceInfo set prints just that one entry
    // inside the braces.
    if (versionInfo != null) result += """versionInfo=$versionInfo"""
    if (deviceInfo != null) result += """deviceInfo=$deviceInfo"""
    if (readerDeviceInfo != null) result += """readerDeviceInfo=$readerDeviceInfo"""
    return result.joinToString(prefix = "TerminalUserAgent{", separator = ", ", postfix = "}")
  }

  fun copy(
    versionInfo: com.stripe.proto.model.common.VersionInfoPb? = this.versionInfo,
    deviceInfo: com.stripe.proto.model.common.DeviceInfo? = this.deviceInfo,
    readerDeviceInfo: com.stripe.proto.model.common.DeviceInfo? = this.readerDeviceInfo,
    unknownFields: ByteString = this.unknownFields,
  ): TerminalUserAgent = TerminalUserAgent(versionInfo, deviceInfo, readerDeviceInfo, unknownFields)

  class Builder : Message.Builder<TerminalUserAgent, Builder>() {
    @JvmField
    var versionInfo: com.stripe.proto.model.common.VersionInfoPb? = null

    @JvmField
    var deviceInfo: com.stripe.proto.model.common.DeviceInfo? = null

    @JvmField
    var readerDeviceInfo: com.stripe.proto.model.common.DeviceInfo? = null

    fun versionInfo(versionInfo: com.stripe.proto.model.common.VersionInfoPb?): Builder {
      this.versionInfo = versionInfo
      return this
    }

    fun deviceInfo(deviceInfo: com.stripe.proto.model.common.DeviceInfo?): Builder {
      this.deviceInfo = deviceInfo
      return this
    }

    fun readerDeviceInfo(readerDeviceInfo: com.stripe.proto.model.common.DeviceInfo?): Builder {
      this.readerDeviceInfo = readerDeviceInfo
      return this
    }

    override fun build(): TerminalUserAgent = TerminalUserAgent(
      versionInfo = versionInfo,
      deviceInfo = deviceInfo,
      readerDeviceInfo = readerDeviceInfo,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TerminalUserAgent> = object : ProtoAdapter<TerminalUserAgent>(
      FieldEncoding.LENGTH_DELIMITED,
      TerminalUserAgent::class,
      "type.googleapis.com/com.stripe.proto.model.rest.TerminalUserAgent",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/rest/rest.proto"
    ) {
      override fun encodedSize(`value`: TerminalUserAgent): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. No
        // explicit null check is needed here.
        size += com.stripe.proto.model.common.VersionInfoPb.ADAPTER.encodedSizeWithTag(1, value.versionInfo)
        size += com.stripe.proto.model.common.DeviceInfo.ADAPTER.encodedSizeWithTag(2, value.deviceInfo)
        size += com.stripe.proto.model.common.DeviceInfo.ADAPTER.encodedSizeWithTag(3, value.readerDeviceInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TerminalUserAgent) {
        // Fields are written in tag order 1, 2, 3. encodeWithTag writes nothing for a null value.
        com.stripe.proto.model.common.VersionInfoPb.ADAPTER.encodeWithTag(writer, 1, value.versionInfo)
        com.stripe.proto.model.common.DeviceInfo.ADAPTER.encodeWithTag(writer, 2, value.deviceInfo)
        com.stripe.proto.model.common.DeviceInfo.ADAPTER.encodeWithTag(writer, 3, value.readerDeviceInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TerminalUserAgent) {
        // The reverse writer fills from the end, so writing the unknown bytes first and then tags
        // 3, 2, 1 yields the same order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        com.stripe.proto.model.common.DeviceInfo.ADAPTER.encodeWithTag(writer, 3, value.readerDeviceInfo)
        com.stripe.proto.model.common.DeviceInfo.ADAPTER.encodeWithTag(writer, 2, value.deviceInfo)
        com.stripe.proto.model.common.VersionInfoPb.ADAPTER.encodeWithTag(writer, 1, value.versionInfo)
      }

      override fun decode(reader: ProtoReader): TerminalUserAgent {
        var versionInfo: com.stripe.proto.model.common.VersionInfoPb? = null
        var deviceInfo: com.stripe.proto.model.common.DeviceInfo? = null
        var readerDeviceInfo: com.stripe.proto.model.common.DeviceInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each repeat of a tag replaces the value decoded before it, so the last occurrence of
            // tags 1, 2 or 3 is the one kept.
            1 -> versionInfo = com.stripe.proto.model.common.VersionInfoPb.ADAPTER.decode(reader)
            2 -> deviceInfo = com.stripe.proto.model.common.DeviceInfo.ADAPTER.decode(reader)
            // Tags 2 and 3 share the DeviceInfo adapter; only the tag number decides whether a
            // value becomes deviceInfo or readerDeviceInfo.
            3 -> readerDeviceInfo = com.stripe.proto.model.common.DeviceInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields whose tags never appeared stay null, and unknownFields holds everything the when
        // sent to readUnknownField.
        return TerminalUserAgent(
          versionInfo = versionInfo,
          deviceInfo = deviceInfo,
          readerDeviceInfo = readerDeviceInfo,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, null fields stay null, and the
      // unknown bytes are dropped.
      override fun redact(`value`: TerminalUserAgent): TerminalUserAgent = value.copy(
        versionInfo = value.versionInfo?.let(com.stripe.proto.model.common.VersionInfoPb.ADAPTER::redact),
        deviceInfo = value.deviceInfo?.let(com.stripe.proto.model.common.DeviceInfo.ADAPTER::redact),
        readerDeviceInfo = value.readerDeviceInfo?.let(com.stripe.proto.model.common.DeviceInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
