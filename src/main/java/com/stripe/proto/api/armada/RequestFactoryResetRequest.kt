/*
 * Defines the proto3 message sent to ask for a factory reset. It carries optional device and
 * version details, an enforce flag, and any unrecognized bytes kept as unknownFields. Instances
 * are immutable. The Builder collects field values and build() turns them into a message, while
 * copy() makes altered instances. The companion ADAPTER sizes, encodes, decodes and redacts
 * messages. It writes tags 1 to 3 only when a field differs from its default, and it always writes
 * unknownFields so data from newer schemas survives a round trip.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import okio.ByteString

/**
 * Request for a factory reset.
 */
public class RequestFactoryResetRequest(
  device_info: DeviceInfo? = null,
  version_info: VersionInfoPb? = null,
  enforce: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RequestFactoryResetRequest, RequestFactoryResetRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Information about the device in its current state
   */
  @WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    jsonName = "deviceInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * OMIT_IDENTITY means the adapter writes this field only when it is non-null, and an absent tag
   * 1 decodes back to null.
   */
  @JvmField
  public val device_info: DeviceInfo? = device_info

  /**
   * System and application version suite
   */
  @WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.VersionInfoPb#ADAPTER",
    jsonName = "versionInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val version_info: VersionInfoPb? = version_info

  /**
   * False is the proto3 default for enforce, so false is never written to the wire and an absent
   * tag 3 decodes as false.
   */
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val enforce: Boolean = enforce

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so later changes to the builder
   * never alter this immutable message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_info = device_info
    builder.version_info = version_info
    builder.enforce = enforce
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    // Two messages are equal only when all three fields and the retained unknownFields match, so
    // messages that differ only in unrecognized bytes compare unequal.
    return other is RequestFactoryResetRequest &&
        unknownFields == other.unknownFields &&
        device_info == other.device_info &&
        version_info == other.version_info &&
        enforce == other.enforce
  }

  override fun hashCode(): Int {
    // hashCode is a cached field inherited from Message, and 0 marks it as not yet computed, so a
    // hash that truly equals 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_info?.hashCode() ?: 0)
      result = result * 37 + (version_info?.hashCode() ?: 0)
      // Boolean.hashCode() gives 1231 for true and 1237 for false, so the value of enforce always
      // feeds into the result.
      result = result * 37 + enforce.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null message fields are left out, enforce is always shown and unknownFields never appear; a
   * message with only enforce set prints as RequestFactoryResetRequest{enforce=true}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    device_info?.let { result += """device_info=$it""" }
    version_info?.let { result += """version_info=$it""" }
    result += """enforce=$enforce"""
    return result.joinToString(prefix = "RequestFactoryResetRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    device_info: DeviceInfo? = this.device_info,
    version_info: VersionInfoPb? = this.version_info,
    enforce: Boolean = this.enforce,
    unknownFields: ByteString = this.unknownFields,
  ): RequestFactoryResetRequest = RequestFactoryResetRequest(device_info, version_info, enforce,
      unknownFields)

  public class Builder : Message.Builder<RequestFactoryResetRequest, Builder>() {
    @JvmField
    public var device_info: DeviceInfo? = null

    @JvmField
    public var version_info: VersionInfoPb? = null

    @JvmField
    public var enforce: Boolean = false

    public fun device_info(device_info: DeviceInfo?): Builder {
      this.device_info = device_info
      return this
    }

    public fun version_info(version_info: VersionInfoPb?): Builder {
      this.version_info = version_info
      return this
    }

    public fun enforce(enforce: Boolean): Builder {
      this.enforce = enforce
      return this
    }

    // buildUnknownFields() gathers any bytes added through addUnknownFields, such as those copied
    // in by newBuilder().
    override fun build(): RequestFactoryResetRequest = RequestFactoryResetRequest(
      device_info = device_info,
      version_info = version_info,
      enforce = enforce,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestFactoryResetRequest> = object :
        ProtoAdapter<RequestFactoryResetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestFactoryResetRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetRequest", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      // Applies the same skip conditions as encode() so the size matches the bytes written. For
      // example, enforce=true alone with no unknown bytes gives 2: one byte for the tag-3 key and
      // one for the value.
      override fun encodedSize(value: RequestFactoryResetRequest): Int {
        var size = value.unknownFields.size
        if (value.device_info != null) size +=
            DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device_info)
        if (value.version_info != null) size +=
            VersionInfoPb.ADAPTER.encodedSizeWithTag(2, value.version_info)
        if (value.enforce != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enforce)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RequestFactoryResetRequest) {
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
        if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 2,
            value.version_info)
        if (value.enforce != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enforce)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in the reverse of
      // the forward encode() order. This yields the same byte layout, with unknownFields last in
      // the output.
      override fun encode(writer: ReverseProtoWriter, value: RequestFactoryResetRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.enforce != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enforce)
        if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 2,
            value.version_info)
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
      }

      override fun decode(reader: ProtoReader): RequestFactoryResetRequest {
        var device_info: DeviceInfo? = null
        var version_info: VersionInfoPb? = null
        var enforce: Boolean = false
        // forEachTag visits every field in the input and returns the bytes that readUnknownField
        // collected for unrecognized tags. If a known tag repeats, the later value replaces the
        // earlier one here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> version_info = VersionInfoPb.ADAPTER.decode(reader)
            3 -> enforce = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestFactoryResetRequest(
          device_info = device_info,
          version_info = version_info,
          enforce = enforce,
          unknownFields = unknownFields
        )
      }

      // Each nested message goes through its own redact and the unknown bytes are dropped, while
      // enforce is kept unchanged.
      override fun redact(value: RequestFactoryResetRequest): RequestFactoryResetRequest =
          value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        version_info = value.version_info?.let(VersionInfoPb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin DSL entry point that runs body against a new Builder, then builds the message.
     */
    public fun build(body: Builder.() -> Unit): RequestFactoryResetRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
