/*
 * Represents a proto3 request carrying three string identifiers, for a device, a reader and an
 * admin operation, and converts it to and from protobuf bytes through the companion ADAPTER. Each
 * field defaults to the empty string, which proto3 treats as absent: encodedSize and both encode
 * methods skip it, and decode leaves it at that default when its tag is missing. Builder, copy and
 * newBuilder derive new instances, carrying along unrecognised tags kept as raw unknownFields
 * bytes. encodedSize and encode must agree on which fields are written, because a length-delimited
 * encoding of this message uses encodedSize as its length prefix.
 */
package com.stripe.proto.iot_relay.pub.api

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
import okio.ByteString

class CheckConnectivityRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    jsonName = "deviceId",
    schemaIndex = 0,
  )
  val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    jsonName = "readerId",
    schemaIndex = 1,
  )
  val reader_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    jsonName = "adminOperationId",
    schemaIndex = 2,
  )
  val admin_operation_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CheckConnectivityRequest, CheckConnectivityRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Transfers all three strings and the unknown bytes, so the resulting Builder rebuilds an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.reader_id = reader_id
    builder.admin_operation_id = admin_operation_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown bytes as well as fields, so two requests with identical ids but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckConnectivityRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (reader_id != other.reader_id) return false
    if (admin_operation_id != other.admin_operation_id) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode slot; each step multiplies by 37 before
   * adding the next field's hash, so field order affects the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + admin_operation_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the nullable field in the response message, every string here is always printed, even
    // when empty, after passing through sanitize.
    result += """device_id=${sanitize(device_id)}"""
    result += """reader_id=${sanitize(reader_id)}"""
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    return result.joinToString(prefix = "CheckConnectivityRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps this instance's value, including its unknown bytes.
   */
  fun copy(
    device_id: String = this.device_id,
    reader_id: String = this.reader_id,
    admin_operation_id: String = this.admin_operation_id,
    unknownFields: ByteString = this.unknownFields,
  ): CheckConnectivityRequest = CheckConnectivityRequest(device_id, reader_id, admin_operation_id,
      unknownFields)

  class Builder : Message.Builder<CheckConnectivityRequest, Builder>() {
    var device_id: String = ""

    var reader_id: String = ""

    var admin_operation_id: String = ""

    fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    fun reader_id(reader_id: String): Builder {
      this.reader_id = reader_id
      return this
    }

    fun admin_operation_id(admin_operation_id: String): Builder {
      this.admin_operation_id = admin_operation_id
      return this
    }

    // buildUnknownFields collects any unknown bytes added to the builder, such as those copied in
    // by newBuilder.
    override fun build(): CheckConnectivityRequest = CheckConnectivityRequest(
      device_id = device_id,
      reader_id = reader_id,
      admin_operation_id = admin_operation_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckConnectivityRequest> = object :
        ProtoAdapter<CheckConnectivityRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckConnectivityRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.CheckConnectivityRequest", 
      PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      // Example: device_id = "ab" with the other two fields empty gives one key byte, one length
      // byte and two data bytes, so 4 plus the unknown byte count.
      override fun encodedSize(value: CheckConnectivityRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.device_id)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.reader_id)
        if (value.admin_operation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.admin_operation_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CheckConnectivityRequest) {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.admin_operation_id)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse tag order, with unknown bytes first, because the reverse
      // writer prepends; this produces the same tag 1, 2, 3 then unknown layout as the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, value: CheckConnectivityRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.admin_operation_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reader_id)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): CheckConnectivityRequest {
        var device_id: String = ""
        var reader_id: String = ""
        var admin_operation_id: String = ""
        // forEachTag runs the lambda once per tag until the message ends and returns the bytes of
        // every tag routed to readUnknownField; a repeated tag overwrites the earlier string.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            2 -> reader_id = ProtoAdapter.STRING.decode(reader)
            3 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckConnectivityRequest(
          device_id = device_id,
          reader_id = reader_id,
          admin_operation_id = admin_operation_id,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; the three identifiers are returned unchanged because none
      // of their WireField annotations sets redacted.
      override fun redact(`value`: CheckConnectivityRequest): CheckConnectivityRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder, so any field the lambda does not set stays empty and is not
     * encoded.
     */
    fun build(body: Builder.() -> Unit): CheckConnectivityRequest {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
