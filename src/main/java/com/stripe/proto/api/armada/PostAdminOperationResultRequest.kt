/*
 * Defines a proto3 request message and its Builder and ProtoAdapter; the message holds device
 * info, an admin operation ID, a reader ID and an optional check-connectivity operation. The
 * constructor and the Builder hold the same four fields. newBuilder copies an instance into a
 * Builder, and build turns it back, carrying the unknown fields along. ADAPTER does the wire work:
 * encodedSize and both encode methods skip the same null and default values, so the computed size
 * matches the bytes written. decode rebuilds an instance and keeps unrecognised tags as unknown
 * fields.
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
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.DeviceInfo
import okio.ByteString

/**
 * With OMIT_IDENTITY on the first three fields, a null message or an empty string is left off the
 * wire. check_connectivity sits in the oneof named operation, so it is written whenever it is
 * non-null.
 */
public class PostAdminOperationResultRequest(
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
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "adminOperationId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val admin_operation_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "readerId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  public val reader_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.stripe.proto.api.armada.CheckConnectivityOperation#ADAPTER",
    jsonName = "checkConnectivity",
    oneofName = "operation",
    schemaIndex = 3,
  )
  @JvmField
  public val check_connectivity: CheckConnectivityOperation? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PostAdminOperationResultRequest, PostAdminOperationResultRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_info = device_info
    builder.admin_operation_id = admin_operation_id
    builder.reader_id = reader_id
    builder.check_connectivity = check_connectivity
    // Unknown fields go into the builder so that build can return them through buildUnknownFields,
    // keeping them across a builder round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PostAdminOperationResultRequest) return false
    // Unknown fields take part in equality, so two requests with the same four fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_info != other.device_info) return false
    if (admin_operation_id != other.admin_operation_id) return false
    if (reader_id != other.reader_id) return false
    if (check_connectivity != other.check_connectivity) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the value cached in Message, where 0 means not yet computed; a hash that
    // truly comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding; for example, a running result of 2 and a field
      // hash of 5 give 2 * 37 + 5 = 79, and a null message adds 0.
      result = result * 37 + (device_info?.hashCode() ?: 0)
      result = result * 37 + admin_operation_id.hashCode()
      result = result * 37 + reader_id.hashCode()
      result = result * 37 + (check_connectivity?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null messages are left out of the text instead of being shown as null.
    if (device_info != null) result += """device_info=$device_info"""
    // Both strings are printed even when empty, and they go through sanitize before
    // joining.
    result += """admin_operation_id=${sanitize(admin_operation_id)}"""
    result += """reader_id=${sanitize(reader_id)}"""
    if (check_connectivity != null) result += """check_connectivity=$check_connectivity"""
    return result.joinToString(prefix = "PostAdminOperationResultRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(reader_id = "x") changes only that
   * field and keeps the unknown fields.
   */
  public fun copy(
    device_info: DeviceInfo? = this.device_info,
    admin_operation_id: String = this.admin_operation_id,
    reader_id: String = this.reader_id,
    check_connectivity: CheckConnectivityOperation? = this.check_connectivity,
    unknownFields: ByteString = this.unknownFields,
  ): PostAdminOperationResultRequest = PostAdminOperationResultRequest(device_info,
      admin_operation_id, reader_id, check_connectivity, unknownFields)

  /**
   * Mutable counterpart of the message; its fields start at the same defaults as the constructor,
   * and each setter returns the builder for chaining.
   */
  public class Builder : Message.Builder<PostAdminOperationResultRequest, Builder>() {
    @JvmField
    public var device_info: DeviceInfo? = null

    @JvmField
    public var admin_operation_id: String = ""

    @JvmField
    public var reader_id: String = ""

    @JvmField
    public var check_connectivity: CheckConnectivityOperation? = null

    public fun device_info(device_info: DeviceInfo?): Builder {
      this.device_info = device_info
      return this
    }

    public fun admin_operation_id(admin_operation_id: String): Builder {
      this.admin_operation_id = admin_operation_id
      return this
    }

    public fun reader_id(reader_id: String): Builder {
      this.reader_id = reader_id
      return this
    }

    public fun check_connectivity(check_connectivity: CheckConnectivityOperation?): Builder {
      this.check_connectivity = check_connectivity
      return this
    }

    override fun build(): PostAdminOperationResultRequest = PostAdminOperationResultRequest(
      device_info = device_info,
      admin_operation_id = admin_operation_id,
      reader_id = reader_id,
      check_connectivity = check_connectivity,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<PostAdminOperationResultRequest> = object :
        ProtoAdapter<PostAdminOperationResultRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PostAdminOperationResultRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.PostAdminOperationResultRequest", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      override fun encodedSize(`value`: PostAdminOperationResultRequest): Int {
        var size = value.unknownFields.size
        if (value.device_info != null) size += DeviceInfo.ADAPTER.encodedSizeWithTag(1, value.device_info)
        if (value.admin_operation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.admin_operation_id)
        if (value.reader_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reader_id)
        // No null check is needed here, because encodedSizeWithTag gives 0 for a null value and
        // encodeWithTag below writes nothing for null, so size and output stay in step.
        size += CheckConnectivityOperation.ADAPTER.encodedSizeWithTag(4, value.check_connectivity)
        return size
      }

      // Writes the fields in tag order 1 to 4 and then the unknown fields, which is the byte
      // layout encodedSize accounts for.
      override fun encode(writer: ProtoWriter, `value`: PostAdminOperationResultRequest) {
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.admin_operation_id)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reader_id)
        CheckConnectivityOperation.ADAPTER.encodeWithTag(writer, 4, value.check_connectivity)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so writing the unknown fields
      // first and tag 1 last gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PostAdminOperationResultRequest) {
        writer.writeBytes(value.unknownFields)
        CheckConnectivityOperation.ADAPTER.encodeWithTag(writer, 4, value.check_connectivity)
        if (value.reader_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reader_id)
        if (value.admin_operation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.admin_operation_id)
        if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 1, value.device_info)
      }

      @Suppress("CyclomaticComplexMethod", "DuplicatedCode", "NestedBlockDepth")
      override fun decode(reader: ProtoReader): PostAdminOperationResultRequest {
        var device_info: DeviceInfo? = null
        var admin_operation_id: String = ""
        var reader_id: String = ""
        var check_connectivity: CheckConnectivityOperation? = null
        // forEachTag loops over every field in the input and returns the bytes of any tags handed
        // to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins; for tag 1,
            // the earlier DeviceInfo is replaced and not merged.
            1 -> device_info = DeviceInfo.ADAPTER.decode(reader)
            2 -> admin_operation_id = ProtoAdapter.STRING.decode(reader)
            3 -> reader_id = ProtoAdapter.STRING.decode(reader)
            4 -> check_connectivity = CheckConnectivityOperation.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input keep the defaults set above, which are null for messages
        // and empty for strings.
        return PostAdminOperationResultRequest(
          device_info = device_info,
          admin_operation_id = admin_operation_id,
          reader_id = reader_id,
          check_connectivity = check_connectivity,
          unknownFields = unknownFields
        )
      }

      // Both ID strings are kept unchanged. Only the nested messages are redacted, through their
      // own adapters, and the unknown fields are dropped.
      override fun redact(`value`: PostAdminOperationResultRequest): PostAdminOperationResultRequest = value.copy(
        device_info = value.device_info?.let(DeviceInfo.ADAPTER::redact),
        check_connectivity = value.check_connectivity?.let(CheckConnectivityOperation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Configures a fresh Builder inside a lambda, as in build { reader_id = "r1" }, and returns
     * the built message.
     */
    public inline fun build(block: Builder.() -> Unit):
        PostAdminOperationResultRequest = Builder().apply(block).build()
  }
}
