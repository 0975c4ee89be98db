/*
 * Carries the outcome of a remote call: an opaque response payload, an application error code and
 * message, and an optional rpc error message. The first three fields follow proto3 implicit
 * presence: the ADAPTER skips them at their defaults (empty bytes, APPLICATION_EC_INVALID, "") and
 * decode restores those defaults when they are absent. rpc_error_message instead has explicit
 * presence. Null means not sent, and any non-null value, even "", is written, so a reader can tell
 * an empty message from none. Builder, copy and newBuilder move all four fields plus the unknown
 * bytes between instances.
 */
package com.stripe.proto.net.rpc.base

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RpcResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val response_payload: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.net.rpc.base.ApplicationEC#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val application_ec: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val application_error_message: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  @JvmField
  val rpc_error_message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RpcResponse, RpcResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.response_payload = response_payload
    builder.application_ec = application_ec
    builder.application_error_message = application_error_message
    builder.rpc_error_message = rpc_error_message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Payload bytes compare by content through ByteString equality, and a null rpc_error_message
   * equals only another null.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RpcResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (response_payload != other.response_payload) return false
    if (application_ec != other.application_ec) return false
    if (application_error_message != other.application_error_message) return false
    if (rpc_error_message != other.rpc_error_message) return false
    return true
  }

  /**
   * A null rpc_error_message contributes 0, and a total of exactly 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_payload.hashCode()
      result = result * 37 + application_ec.hashCode()
      result = result * 37 + application_error_message.hashCode()
      result = result * 37 + (rpc_error_message?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The payload prints through ByteString's own toString rather than sanitize, and
   * rpc_error_message appears only when non-null. An all-default response prints
   * RpcResponse{response_payload=[size=0], application_ec=APPLICATION_EC_INVALID,
   * application_error_message=}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response_payload=$response_payload"""
    result += """application_ec=$application_ec"""
    result += """application_error_message=${sanitize(application_error_message)}"""
    if (rpc_error_message != null) result += """rpc_error_message=${sanitize(rpc_error_message)}"""
    return result.joinToString(prefix = "RpcResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Passing null for rpc_error_message removes it, while "" keeps it present on the wire.
   */
  fun copy(
    response_payload: ByteString = this.response_payload,
    application_ec: ApplicationEC = this.application_ec,
    application_error_message: String = this.application_error_message,
    rpc_error_message: String? = this.rpc_error_message,
    unknownFields: ByteString = this.unknownFields,
  ): RpcResponse = RpcResponse(response_payload, application_ec, application_error_message, rpc_error_message, unknownFields)

  class Builder : Message.Builder<RpcResponse, Builder>() {
    @JvmField
    var response_payload: ByteString = ByteString.EMPTY

    @JvmField
    var application_ec: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID

    @JvmField
    var application_error_message: String = ""

    @JvmField
    var rpc_error_message: String? = null

    fun response_payload(response_payload: ByteString): Builder {
      this.response_payload = response_payload
      return this
    }

    fun application_ec(application_ec: ApplicationEC): Builder {
      this.application_ec = application_ec
      return this
    }

    fun application_error_message(application_error_message: String): Builder {
      this.application_error_message = application_error_message
      return this
    }

    // Unlike the other setters this one accepts null, which marks the field as not sent.
    fun rpc_error_message(rpc_error_message: String?): Builder {
      this.rpc_error_message = rpc_error_message
      return this
    }

    override fun build(): RpcResponse = RpcResponse(
      response_payload = response_payload,
      application_ec = application_ec,
      application_error_message = application_error_message,
      rpc_error_message = rpc_error_message,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RpcResponse> = object : ProtoAdapter<RpcResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RpcResponse::class,
      "type.googleapis.com/com.stripe.proto.net.rpc.base.RpcResponse",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/net/rpc/base/rpc.proto"
    ) {
      // Worked example: rpc_error_message = "" still adds 2 bytes (key 0x22 and a zero length),
      // while application_error_message = "" adds nothing. A null rpc_error_message adds 0 because
      // encodedSizeWithTag returns 0 for null.
      override fun encodedSize(`value`: RpcResponse): Int {
        var size = value.unknownFields.size
        if (value.response_payload != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.response_payload)
        if (value.application_ec != ApplicationEC.APPLICATION_EC_INVALID) size += ApplicationEC.ADAPTER.encodedSizeWithTag(2, value.application_ec)
        if (value.application_error_message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.application_error_message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.rpc_error_message)
        return size
      }

      // Tag 4 has no default check; encodeWithTag writes nothing for null, which keeps this in
      // step with encodedSize.
      override fun encode(writer: ProtoWriter, `value`: RpcResponse) {
        if (value.response_payload != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.response_payload)
        if (value.application_ec != ApplicationEC.APPLICATION_EC_INVALID) ApplicationEC.ADAPTER.encodeWithTag(writer, 2, value.application_ec)
        if (value.application_error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application_error_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rpc_error_message)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse tag order after the unknown bytes, because ReverseProtoWriter
      // builds the buffer from its end.
      override fun encode(writer: ReverseProtoWriter, `value`: RpcResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rpc_error_message)
        if (value.application_error_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.application_error_message)
        if (value.application_ec != ApplicationEC.APPLICATION_EC_INVALID) ApplicationEC.ADAPTER.encodeWithTag(writer, 2, value.application_ec)
        if (value.response_payload != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.response_payload)
      }

      override fun decode(reader: ProtoReader): RpcResponse {
        var response_payload: ByteString = ByteString.EMPTY
        var application_ec: ApplicationEC = ApplicationEC.APPLICATION_EC_INVALID
        var application_error_message: String = ""
        var rpc_error_message: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response_payload = ProtoAdapter.BYTES.decode(reader)
            // An unknown code number is kept as a varint unknown field under tag 2, while
            // application_ec stays APPLICATION_EC_INVALID, so re-encoding writes the number back.
            2 -> try {
              application_ec = ApplicationEC.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> application_error_message = ProtoAdapter.STRING.decode(reader)
            // An empty string on the wire decodes to "" rather than null, so presence survives a
            // round trip.
            4 -> rpc_error_message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RpcResponse(
          response_payload = response_payload,
          application_ec = application_ec,
          application_error_message = application_error_message,
          rpc_error_message = rpc_error_message,
          unknownFields = unknownFields
        )
      }

      // The payload and both error messages are kept; only the unknown bytes are cleared.
      override fun redact(`value`: RpcResponse): RpcResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
