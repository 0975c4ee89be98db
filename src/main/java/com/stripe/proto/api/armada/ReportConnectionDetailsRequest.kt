/*
 * Defines a protobuf message (proto3, via the Wire library) that carries an optional DeviceInfo at
 * tag 1 and an optional CellularContext at tag 2. The CellularContext field sits in the
 * "connection_details" oneof. Instances are immutable. Changes go through newBuilder() or copy(),
 * and build() assembles a new instance. The companion ADAPTER handles size calculation, encoding,
 * decoding and redaction. Tags the adapter does not recognise are kept as raw unknownFields bytes,
 * so they survive a decode/encode round trip.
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
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularContext
import okio.ByteString

/**
 * Reports the details of a connection.
 */
public class ReportConnectionDetailsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.common.DeviceInfo#ADAPTER",
    jsonName = "deviceInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val device_info: DeviceInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.network_connectivity.CellularContext#ADAPTER",
    oneofName = "connection_details",
    schemaIndex = 1,
  )
  @JvmField
  public val cellular: CellularContext? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportConnectionDetailsRequest, ReportConnectionDetailsRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so calling build() on an unchanged builder
   * returns an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_info = device_info
    builder.cellular = cellular
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportConnectionDetailsRequest) return false
    // Retained unknown bytes take part in equality, so two messages with identical fields but
    // different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_info != other.device_info) return false
    if (cellular != other.cellular) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache inherited from Message, where 0 means "not yet computed". A message
    // whose computed hash is actually 0 is therefore recomputed on every call. A null field
    // contributes 0 before the next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_info?.hashCode() ?: 0)
      result = result * 37 + (cellular?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with both fields null prints as
    // ReportConnectionDetailsRequest{}. Unknown fields are never printed.
    if (device_info != null) result += """device_info=$device_info"""
    if (cellular != null) result += """cellular=$cellular"""
    return result.joinToString(prefix = "ReportConnectionDetailsRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(cellular = null) changes only that field
   * and keeps device_info and the unknown bytes.
   */
  public fun copy(
    device_info: DeviceInfo? = this.device_info,
    cellular: CellularContext? = this.cellular,
    unknownFields: ByteString = this.unknownFields,
  ): ReportConnectionDetailsRequest = ReportConnectionDetailsRequest(device_info, cellular,
      unknownFields)

  public class Builder :
      Message.Builder<ReportConnectionDetailsRequest, Builder>() {
    @JvmField
    public var device_info: DeviceInfo? = null

    @JvmField
    public var cellular: CellularContext? = null

    public fun device_info(device_info: DeviceInfo?): Builder {
      this.device_info = device_info
      return this
    }

    public fun cellular(cellular: CellularContext?): Builder {
      this.cellular = cellular
      return this
    }

    // buildUnknownFields() collects whatever addUnknownFields put into the builder, including the
    // bytes copied over by newBuilder().
    override fun build(): ReportConnectionDetailsRequest = ReportConnectionDetailsRequest(
      device_info = device_info,
      cellular = cellular,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportConnectionDetailsRequest> = object :
        ProtoAdapter<ReportConnectionDetailsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportConnectionDetailsRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.ReportConnectionDetailsRequest", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      // device_info is counted only when it is non-null. cellular is always passed because
      // encodedSizeWithTag returns 0 for a null value. This sum has to match what encode() writes.
      override fun encodedSize(`value`: ReportConnectionDetailsRequest): Int {
        var size = value.unknownFields.size
        if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1,
            value.device_info)
        size += CellularContext.ADAPTER.encodedSizeWithTag(2, value.cellular)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportConnectionDetailsRequest) {
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
        // cellular is passed even when it is null, because encodeWithTag writes nothing for a null
        // value. Unknown bytes go last, after the known tags.
        CellularContext.ADAPTER.encodeWithTag(writer, 2, value.cellular)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends its data, so the fields are written in the opposite order. The
      // final bytes still read tag 1, tag 2, then the unknown bytes, exactly like the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportConnectionDetailsRequest) {
        writer.writeBytes(value.unknownFields)
        CellularContext.ADAPTER.encodeWithTag(writer, 2, value.cellular)
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1,
            value.device_info)
      }

      override fun decode(reader: ProtoReader): ReportConnectionDetailsRequest {
        var device_info: DeviceInfo? = null
        var cellular: CellularContext? = null
        // If a tag appears more than once in the input, the later value overwrites the earlier
        // one. Any other tag is read into the unknown-field buffer that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> cellular = CellularContext.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReportConnectionDetailsRequest(
          device_info = device_info,
          cellular = cellular,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message that is present, leaves null fields null, and drops all
      // unknown bytes.
      override fun redact(`value`: ReportConnectionDetailsRequest):
          ReportConnectionDetailsRequest = value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        cellular = value.cellular?.let(CellularContext.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers configure a Builder in a lambda and get the built message back in one
     * expression, e.g. build { cellular = ctx }.
     */
    public inline fun build(block: Builder.() -> Unit): ReportConnectionDetailsRequest =
        Builder().apply(block).build()
  }
}
