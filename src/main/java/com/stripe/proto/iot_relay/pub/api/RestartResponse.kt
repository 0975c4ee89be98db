/*
 * Holds one optional nested AdminOperationResponse as a proto3 message, with the Wire adapter that
 * sizes, encodes, decodes and redacts it. Instances are immutable, and changed copies come from
 * newBuilder, copy or the companion build lambda. The adapter writes field 1 only when the nested
 * value is non-null. It keeps every other tag as raw unknownFields bytes, and equals and hashCode
 * compare those bytes too, so two messages that differ only in unknown data are not equal.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class RestartResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.AdminOperationResponse#ADAPTER",
    jsonName = "adminOperationResponse",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val admin_operation_response: AdminOperationResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RestartResponse, RestartResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the unknown bytes, so calling build() on an untouched builder gives
   * a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.admin_operation_response = admin_operation_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RestartResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (admin_operation_response != other.admin_operation_response) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose real hash is 0 is therefore recomputed on every call. With no nested message,
   * the result is unknownFields.hashCode() * 37 + 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (admin_operation_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out entirely, so an empty message prints as RestartResponse{}.
    if (admin_operation_response != null) result += """admin_operation_response=$admin_operation_response"""
    return result.joinToString(prefix = "RestartResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(admin_operation_response: AdminOperationResponse? =
      this.admin_operation_response, unknownFields: ByteString = this.unknownFields):
      RestartResponse = RestartResponse(admin_operation_response, unknownFields)

  public class Builder : Message.Builder<RestartResponse, Builder>() {
    @JvmField
    public var admin_operation_response: AdminOperationResponse? = null

    public fun admin_operation_response(admin_operation_response: AdminOperationResponse?):
        Builder {
      this.admin_operation_response = admin_operation_response
      return this
    }

    // Attaches any unknown bytes collected through addUnknownFields, so they survive a
    // newBuilder/build round trip.
    public override fun build(): RestartResponse =
        RestartResponse(admin_operation_response, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RestartResponse> = object :
        ProtoAdapter<RestartResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RestartResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RestartResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/admin_operation_api_service.proto"
    ) {
      // Counts the raw unknown bytes plus the tag, length prefix and body of field 1 when present.
      // An empty message with no unknown data therefore encodes to zero bytes.
      public override fun encodedSize(value: RestartResponse): Int {
        var size = value.unknownFields.size
        if (value.admin_operation_response != null) size += AdminOperationResponse.ADAPTER.encodedSizeWithTag(1, value.admin_operation_response)
        return size
      }

      public override
          fun encode(writer: ProtoWriter, value: RestartResponse): Unit {
        if (value.admin_operation_response != null)
            AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1,
            value.admin_operation_response)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the steps run in reverse order.
      // Writing the unknown bytes first here places field 1 ahead of them in the final output,
      // matching the forward encoder.
      public override
          fun encode(writer: ReverseProtoWriter, value: RestartResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.admin_operation_response != null)
            AdminOperationResponse.ADAPTER.encodeWithTag(writer, 1,
            value.admin_operation_response)
      }

      // If tag 1 appears more than once, the last decoded value is kept. Every other tag goes
      // through readUnknownField and comes back from forEachTag as the unknownFields bytes.
      public override fun decode(reader: ProtoReader): RestartResponse {
        var admin_operation_response: AdminOperationResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> admin_operation_response = AdminOperationResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RestartResponse(admin_operation_response, unknownFields)
      }

      // Redacts the nested message recursively through its own adapter and discards all unknown
      // bytes.
      public override fun redact(value: RestartResponse): RestartResponse = value.copy(
        admin_operation_response = value.admin_operation_response?.let(AdminOperationResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder as its receiver and then builds, for example
     * RestartResponse.build { admin_operation_response = x }.
     */
    public fun build(body: Builder.() -> Unit): RestartResponse = Builder().apply(body).build()
  }
}
