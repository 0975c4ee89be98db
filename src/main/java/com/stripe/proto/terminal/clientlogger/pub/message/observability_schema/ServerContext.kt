/*
 * ServerContext is a proto3 message with three optional nested parts: device info, version info
 * and a device registration record. The companion ADAPTER objects convert between objects and
 * protobuf wire bytes. Builder classes give mutable, chainable construction, and newBuilder copies
 * a message's state back into a builder. The nested DeviceRegistration holds two strings and a
 * Mode, and it leaves default values out when encoding. Tags the decoder does not recognise are
 * kept in unknownFields and written again after the known fields; redact drops them.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.Mode
import com.stripe.proto.model.common.VersionInfoPb
import okio.ByteString

/**
 * Immutable message whose absent parts are null. With OMIT_IDENTITY, a null field writes no bytes
 * at all. Any unknownFields passed in are kept as raw bytes and take part in equality, hashing and
 * encoding.
 */
public class ServerContext(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    schemaIndex = 0,
    label = OMIT_IDENTITY,
    jsonName = "deviceInfo",
  )
  public val device_info: DeviceInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.common.VersionInfoPb#ADAPTER",
    schemaIndex = 1,
    label = OMIT_IDENTITY,
    jsonName = "versionInfo",
  )
  public val version_info: VersionInfoPb? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ServerContext${'$'}DeviceRegistration#ADAPTER",
    schemaIndex = 2,
    label = OMIT_IDENTITY,
    jsonName = "deviceRegistration",
  )
  public val device_registration: ServerContext.DeviceRegistration? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ServerContext, ServerContext.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes, so newBuilder().build() gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_info = device_info
    builder.version_info = version_info
    builder.device_registration = device_registration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages with the same known fields are still unequal if their retained unknown bytes
   * differ. This can happen when the inputs were decoded from bytes with different extra tags.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ServerContext) return false
    if (unknownFields != other.unknownFields) return false
    if (device_info != other.device_info) return false
    if (version_info != other.version_info) return false
    if (device_registration != other.device_registration) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not yet computed". Null
   * fields add 0 through Kotlin's null-safe hashCode. If the true hash is 0, it is recomputed on
   * every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_info.hashCode()
      result = result * 37 + version_info.hashCode()
      result = result * 37 + device_registration.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with every field null prints as ServerContext{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_info != null) result += """device_info=$device_info"""
    if (version_info != null) result += """version_info=$version_info"""
    if (device_registration != null) result += """device_registration=$device_registration"""
    return result.joinToString(
        prefix = "ServerContext{",
        separator = ", ",
        postfix = "}"
    )
  }

  /**
   * Each argument defaults to the current value, so copy(version_info = v) changes only that field
   * and keeps the unknown bytes.
   */
  public fun copy(
    device_info: DeviceInfo? = this.device_info,
    version_info: VersionInfoPb? = this.version_info,
    device_registration: DeviceRegistration? = this.device_registration,
    unknownFields: ByteString = this.unknownFields
  ): ServerContext = ServerContext(device_info, version_info, device_registration, unknownFields)

  /**
   * Mutable counterpart of ServerContext whose fields all start as null. Setters return this, so
   * calls can be chained before build().
   */
  public class Builder : Message.Builder<ServerContext, Builder>() {
    @JvmField
    public var device_info: DeviceInfo? = null

    @JvmField
    public var version_info: VersionInfoPb? = null

    @JvmField
    public var device_registration: ServerContext.DeviceRegistration? = null

    public fun device_info(device_info: DeviceInfo?): Builder {
      this.device_info = device_info
      return this
    }

    public fun version_info(version_info: VersionInfoPb?): Builder {
      this.version_info = version_info
      return this
    }

    public fun device_registration(device_registration: ServerContext.DeviceRegistration?):
        Builder {
      this.device_registration = device_registration
      return this
    }

    // Joins the set fields with any unknown bytes gathered through addUnknownFields, for example
    // the bytes copied in by newBuilder.
    public override fun build(): ServerContext =
        ServerContext(device_info, version_info, device_registration, buildUnknownFields())
  }

  /**
   * Unlike the outer message, these fields are never null. Their proto3 defaults, "" and
   * Mode.INVALID_MODE, are the identity values that the adapter does not write.
   */
  public class DeviceRegistration(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0,
      label = OMIT_IDENTITY,
      jsonName = "merchantId",
    )
    public val merchant_id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
      label = OMIT_IDENTITY,
      jsonName = "locationId",
    )
    public val location_id: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.stripe.proto.model.common.Mode#ADAPTER",
      schemaIndex = 2,
      label = OMIT_IDENTITY,
    )
    public val mode: Mode = Mode.INVALID_MODE,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<DeviceRegistration, DeviceRegistration.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries the strings, the mode and the unknown bytes over, so rebuilding without changes
     * gives an equal record.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.merchant_id = merchant_id
      builder.location_id = location_id
      builder.mode = mode
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes first and then each field, so a difference in any of them makes
     * the records unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeviceRegistration) return false
      if (unknownFields != other.unknownFields) return false
      if (merchant_id != other.merchant_id) return false
      if (location_id != other.location_id) return false
      if (mode != other.mode) return false
      return true
    }

    /**
     * Uses the same 0-means-uncomputed cache as the outer message.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + merchant_id.hashCode()
        result = result * 37 + location_id.hashCode()
        result = result * 37 + mode.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints all three fields even when they hold defaults, unlike ServerContext.toString. Both
     * strings go through sanitize before being added.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """merchant_id=${sanitize(merchant_id)}"""
      result += """location_id=${sanitize(location_id)}"""
      result += """mode=$mode"""
      return result.joinToString(
          prefix = "DeviceRegistration{",
          separator = ", ",
          postfix = "}"
      )
    }

    public fun copy(
      merchant_id: String = this.merchant_id,
      location_id: String = this.location_id,
      mode: Mode = this.mode,
      unknownFields: ByteString = this.unknownFields
    ): DeviceRegistration = DeviceRegistration(merchant_id, location_id, mode, unknownFields)

    /**
     * Starts from the same defaults as the record's constructor, so build() with nothing set gives
     * a record that encodes to zero bytes.
     */
    public class Builder : Message.Builder<DeviceRegistration, Builder>() {
      @JvmField
      public var merchant_id: String = ""

      @JvmField
      public var location_id: String = ""

      @JvmField
      public var mode: Mode = Mode.INVALID_MODE

      public fun merchant_id(merchant_id: String): Builder {
        this.merchant_id = merchant_id
        return this
      }

      public fun location_id(location_id: String): Builder {
        this.location_id = location_id
        return this
      }

      public fun mode(mode: Mode): Builder {
        this.mode = mode
        return this
      }

      // Attaches unknown bytes gathered by the builder, such as those copied in by newBuilder.
      public override fun build(): DeviceRegistration = DeviceRegistration(merchant_id, location_id,
          mode, buildUnknownFields())
    }

    public companion object {
      /**
       * LENGTH_DELIMITED because the record is written as an embedded message with a length prefix
       * under tag 3 of ServerContext.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DeviceRegistration> = object :
          ProtoAdapter<DeviceRegistration>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeviceRegistration::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.ServerContext.DeviceRegistration", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/observability_schema_model.proto"
      ) {
        // Must agree byte for byte with encode, because writers rely on this size. For example,
        // merchant_id "ab" with the other fields at default gives one key byte for tag 1, one
        // length byte and two payload bytes, which is 4 plus any unknown bytes.
        public override fun encodedSize(`value`: DeviceRegistration): Int {
          var size = value.unknownFields.size
          if (value.merchant_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.merchant_id)
          if (value.location_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.location_id)
          if (value.mode != com.stripe.proto.model.common.Mode.INVALID_MODE) size +=
              com.stripe.proto.model.common.Mode.ADAPTER.encodedSizeWithTag(3, value.mode)
          return size
        }

        // Writes the non-default fields in ascending tag order and then appends the retained
        // unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: DeviceRegistration) {
          if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.merchant_id)
          if (value.location_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.location_id)
          if (value.mode != com.stripe.proto.model.common.Mode.INVALID_MODE)
              com.stripe.proto.model.common.Mode.ADAPTER.encodeWithTag(writer, 3, value.mode)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse: unknown
        // bytes first, then tags 3, 2 and 1. The result has the same layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: DeviceRegistration) {
          writer.writeBytes(value.unknownFields)
          if (value.mode != com.stripe.proto.model.common.Mode.INVALID_MODE)
              com.stripe.proto.model.common.Mode.ADAPTER.encodeWithTag(writer, 3, value.mode)
          if (value.location_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.location_id)
          if (value.merchant_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.merchant_id)
        }

        // Every local starts at its default, so a tag missing from the input leaves the default in
        // place. A tag that appears twice is overwritten, and the last value wins.
        public override fun decode(reader: ProtoReader): DeviceRegistration {
          var merchant_id: String = ""
          var location_id: String = ""
          var mode: Mode = Mode.INVALID_MODE
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> merchant_id = ProtoAdapter.STRING.decode(reader)
              2 -> location_id = ProtoAdapter.STRING.decode(reader)
              // An enum number this Mode does not know would throw. Catching it stores the raw
              // number as a varint unknown field, so decoding goes on and re-encoding keeps the
              // value, while mode keeps its earlier value.
              3 -> try {
                mode = com.stripe.proto.model.common.Mode.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return DeviceRegistration(
            merchant_id = merchant_id,
            location_id = location_id,
            mode = mode,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed. merchant_id, location_id and mode stay as they are.
        public override fun redact(`value`: DeviceRegistration): DeviceRegistration = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin builder shortcut, for example DeviceRegistration.build { merchant_id = "m" }, which
       * runs the block on a fresh Builder and builds the result.
       */
      public inline fun build(block: Builder.() -> Unit): DeviceRegistration =
          Builder().apply(block).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ServerContext> = object : ProtoAdapter<ServerContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      ServerContext::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.ServerContext", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/observability_schema_model.proto"
    ) {
      // For each present child, encodedSizeWithTag counts its key, its length prefix and its own
      // encoded size, which in turn includes that child's unknown bytes.
      public override fun encodedSize(`value`: ServerContext): Int {
        var size = value.unknownFields.size
        if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1,
            value.device_info)
        if (value.version_info != null) size += VersionInfoPb.ADAPTER.encodedSizeWithTag(2,
            value.version_info)
        if (value.device_registration != null) size +=
            ServerContext.DeviceRegistration.ADAPTER.encodedSizeWithTag(3, value.device_registration)
        return size
      }

      // Skips null children entirely, so an all-null message with no unknown bytes encodes to
      // nothing.
      public override fun encode(writer: ProtoWriter, `value`: ServerContext) {
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
        if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 2,
            value.version_info)
        if (value.device_registration != null)
            ServerContext.DeviceRegistration.ADAPTER.encodeWithTag(writer, 3,
            value.device_registration)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse order to match the forward layout: unknown bytes, then tag 3, tag 2 and
      // tag 1.
      public override fun encode(writer: ReverseProtoWriter, `value`: ServerContext) {
        writer.writeBytes(value.unknownFields)
        if (value.device_registration != null)
            ServerContext.DeviceRegistration.ADAPTER.encodeWithTag(writer, 3,
            value.device_registration)
        if (value.version_info != null) VersionInfoPb.ADAPTER.encodeWithTag(writer, 2,
            value.version_info)
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
      }

      // Children not found in the input stay null. If a tag appears more than once, the later
      // decoded child replaces the earlier one.
      public override fun decode(reader: ProtoReader): ServerContext {
        var device_info: DeviceInfo? = null
        var version_info: VersionInfoPb? = null
        var device_registration: ServerContext.DeviceRegistration? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // All three known tags hold messages, so no enum fallback is needed here. Unrecognised
            // enum values inside DeviceRegistration are handled by that record's own decoder.
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> version_info = VersionInfoPb.ADAPTER.decode(reader)
            3 -> device_registration = ServerContext.DeviceRegistration.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields holds the bytes that forEachTag gathered from the readUnknownField calls
        // for tags other than 1 to 3.
        return ServerContext(
          device_info = device_info,
          version_info = version_info,
          device_registration = device_registration,
          unknownFields = unknownFields
        )
      }

      // Redacts each present child through its own adapter and then clears this message's unknown
      // bytes, while null children stay null. For DeviceRegistration this means only its unknown
      // bytes are lost.
      public override fun redact(`value`: ServerContext): ServerContext = value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        version_info = value.version_info?.let(VersionInfoPb.ADAPTER::redact),
        device_registration = value.device_registration?.let(ServerContext.DeviceRegistration.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Same builder shortcut as on DeviceRegistration, for example ServerContext.build {
     * device_info = d }.
     */
    public inline fun build(block: Builder.() -> Unit): ServerContext = Builder().apply(block).build()
  }
}
