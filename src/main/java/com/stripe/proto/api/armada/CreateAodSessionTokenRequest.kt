/*
 * Defines a proto3 request message with device info, a connection token, an offline-token flag,
 * and POS device and version info, serialized through the Wire runtime. The immutable message, its
 * mutable Builder and the companion ADAPTER form one cycle: decode reads tags into locals and
 * constructs the message, encode and encodedSize walk the same five fields, and newBuilder/build
 * carry a message through the Builder and back. Fields at their proto3 default (null, empty
 * string, false) are left off the wire, and unrecognized tags are kept in unknownFields so
 * re-encoding writes them again. The token is flagged redacted: toString masks it and redact
 * clears it.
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
 * Each property's WireField tag must match the number ADAPTER uses for that field in encodedSize,
 * both encode overloads and decode; OMIT_IDENTITY means a field holding its default is not written
 * at all.
 */
class CreateAodSessionTokenRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        jsonName = "deviceInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    val device_info: DeviceInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "connectionToken",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        schemaIndex = 1,
    )
    @JvmField
    val connection_token: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "generateOfflineSessionToken",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    @JvmField
    val generate_offline_session_token: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
        jsonName = "posDeviceInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    @JvmField
    val pos_device_info: DeviceInfo? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.stripe.proto.model.common.VersionInfoPb#ADAPTER",
        jsonName = "posVersionInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    @JvmField
    val pos_version_info: VersionInfoPb? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateAodSessionTokenRequest, CreateAodSessionTokenRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so calling build() on the untouched builder gives a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_info = device_info
    builder.connection_token = connection_token
    builder.generate_offline_session_token = generate_offline_session_token
    builder.pos_device_info = pos_device_info
    builder.pos_version_info = pos_version_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields take part in equality, so two messages with identical known fields but different
  // retained unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateAodSessionTokenRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_info != other.device_info) return false
    if (connection_token != other.connection_token) return false
    if (generate_offline_session_token != other.generate_offline_session_token) return false
    if (pos_device_info != other.pos_device_info) return false
    if (pos_version_info != other.pos_version_info) return false
    return true
  }

  // The result is cached in the inherited hashCode field, which works because the message is
  // immutable; 0 doubles as "not computed", so a hash that really comes out as 0 is recomputed on
  // every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Absent nested messages contribute 0, then each step multiplies by 37 before adding the
      // next field, so field order changes the result.
      result = result * 37 + (device_info?.hashCode() ?: 0)
      result = result * 37 + connection_token.hashCode()
      result = result * 37 + generate_offline_session_token.hashCode()
      result = result * 37 + (pos_device_info?.hashCode() ?: 0)
      result = result * 37 + (pos_version_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Absent nested messages are left out, while the scalar fields are always listed even at their
  // defaults.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_info != null) result += """device_info=$device_info"""
    // The token's value is never included, only a fixed mask, so logs show that the field exists
    // but not its contents.
    result += "connection_token=\u2588\u2588"
    result += """generate_offline_session_token=$generate_offline_session_token"""
    if (pos_device_info != null) result += """pos_device_info=$pos_device_info"""
    if (pos_version_info != null) result += """pos_version_info=$pos_version_info"""
    return result.joinToString(prefix = "CreateAodSessionTokenRequest{", separator = ", ", postfix =
            "}")
  }

  // Every parameter defaults to the current value, so copy(connection_token = "x") changes only
  // that field and keeps the unknown bytes.
  fun copy(
    device_info: DeviceInfo? = this.device_info,
    connection_token: String = this.connection_token,
    generate_offline_session_token: Boolean = this.generate_offline_session_token,
    pos_device_info: DeviceInfo? = this.pos_device_info,
    pos_version_info: VersionInfoPb? = this.pos_version_info,
    unknownFields: ByteString = this.unknownFields,
  ): CreateAodSessionTokenRequest = CreateAodSessionTokenRequest(device_info, connection_token,
      generate_offline_session_token, pos_device_info, pos_version_info, unknownFields)

  // Fields start at the same defaults as the constructor; each setter returns this so calls can be
  // chained before build().
  class Builder : Message.Builder<CreateAodSessionTokenRequest, Builder>() {
    @JvmField
    var device_info: DeviceInfo? = null

    @JvmField
    var connection_token: String = ""

    @JvmField
    var generate_offline_session_token: Boolean = false

    @JvmField
    var pos_device_info: DeviceInfo? = null

    @JvmField
    var pos_version_info: VersionInfoPb? = null

    fun device_info(device_info: DeviceInfo?): Builder {
      this.device_info = device_info
      return this
    }

    fun connection_token(connection_token: String): Builder {
      this.connection_token = connection_token
      return this
    }

    fun generate_offline_session_token(generate_offline_session_token: Boolean): Builder {
      this.generate_offline_session_token = generate_offline_session_token
      return this
    }

    fun pos_device_info(pos_device_info: DeviceInfo?): Builder {
      this.pos_device_info = pos_device_info
      return this
    }

    fun pos_version_info(pos_version_info: VersionInfoPb?): Builder {
      this.pos_version_info = pos_version_info
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, as newBuilder does,
    // so retained unknown data survives a builder round trip.
    override fun build(): CreateAodSessionTokenRequest = CreateAodSessionTokenRequest(
      device_info = device_info,
      connection_token = connection_token,
      generate_offline_session_token = generate_offline_session_token,
      pos_device_info = pos_device_info,
      pos_version_info = pos_version_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED because the message is nested in others as a length-prefixed blob; the type
     * URL is the name used when the message is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreateAodSessionTokenRequest> = object :
        ProtoAdapter<CreateAodSessionTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateAodSessionTokenRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.CreateAodSessionTokenRequest", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      // Must skip exactly the fields that encode skips, or an enclosing message writes a length
      // prefix that does not match the bytes. Example: connection_token "abc" adds 1 tag byte, 1
      // length byte and 3 data bytes, 5 in all, while an empty token adds nothing.
      override fun encodedSize(value: CreateAodSessionTokenRequest): Int {
        var size = value.unknownFields.size
        if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1,
            value.device_info)
        if (value.connection_token != "") size += STRING.encodedSizeWithTag(2,
            value.connection_token)
        if (value.generate_offline_session_token) size += BOOL.encodedSizeWithTag(3,
            value.generate_offline_session_token)
        if (value.pos_device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(4,
            value.pos_device_info)
        if (value.pos_version_info != null) size += VersionInfoPb.ADAPTER.encodedSizeWithTag(5,
            value.pos_version_info)
        return size
      }

      // Writes fields in ascending tag order and appends the retained unknown bytes last.
      override fun encode(writer: ProtoWriter, value: CreateAodSessionTokenRequest) {
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
        if (value.connection_token != "") STRING.encodeWithTag(writer, 2, value.connection_token)
        if (value.generate_offline_session_token) BOOL.encodeWithTag(writer, 3,
            value.generate_offline_session_token)
        if (value.pos_device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 4,
            value.pos_device_info)
        if (value.pos_version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 5,
            value.pos_version_info)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the back, so fields go in descending order and unknown
      // bytes first, giving the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CreateAodSessionTokenRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.pos_version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 5,
            value.pos_version_info)
        if (value.pos_device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 4,
            value.pos_device_info)
        if (value.generate_offline_session_token) BOOL.encodeWithTag(writer, 3,
            value.generate_offline_session_token)
        if (value.connection_token != "") STRING.encodeWithTag(writer, 2, value.connection_token)
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
      }

      // Locals start at the defaults, so any field missing from the input decodes to its default;
      // if a tag appears twice, the later value simply replaces the earlier one here.
      override fun decode(reader: ProtoReader): CreateAodSessionTokenRequest {
        var device_info: DeviceInfo? = null
        var connection_token: String = ""
        var generate_offline_session_token: Boolean = false
        var pos_device_info: DeviceInfo? = null
        var pos_version_info: VersionInfoPb? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message's bytes, which ends the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> connection_token = STRING.decode(reader)
            3 -> generate_offline_session_token = BOOL.decode(reader)
            4 -> pos_device_info = DeviceInfo.ADAPTER.decode(reader)
            5 -> pos_version_info = VersionInfoPb.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields needs the token from beginMessage to close this message's
        // scope and return the bytes gathered for unknown tags.
        return CreateAodSessionTokenRequest(
          device_info = device_info,
          connection_token = connection_token,
          generate_offline_session_token = generate_offline_session_token,
          pos_device_info = pos_device_info,
          pos_version_info = pos_version_info,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nested messages go through their own adapters' redact, the token becomes empty and unknown
      // bytes are dropped since their content cannot be inspected; generate_offline_session_token
      // is kept as is.
      override fun redact(value: CreateAodSessionTokenRequest): CreateAodSessionTokenRequest =
          value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        pos_device_info = value.pos_device_info?.let(DeviceInfo.ADAPTER::redact),
        pos_version_info = value.pos_version_info?.let(VersionInfoPb.ADAPTER::redact),
        connection_token = "",
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets callers write CreateAodSessionTokenRequest.build { connection_token = "x" }, running
     * the block on a fresh Builder and then calling build().
     */
    inline fun build(block: Builder.() -> Unit): CreateAodSessionTokenRequest =
        Builder().apply(block).build()
  }
}
