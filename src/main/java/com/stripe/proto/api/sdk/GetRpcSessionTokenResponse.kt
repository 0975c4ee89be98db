/*
 * Holds a single string token as a Wire proto3 message and converts it to and from the protobuf
 * wire format through the companion ADAPTER. Instances are immutable, and changes go through
 * newBuilder or copy. Builder.build or the companion build function creates new instances. The
 * token field is marked redacted, so toString hides it and the adapter's redact blanks it. Tags
 * the decoder does not recognise are kept as raw bytes in unknownFields and written back unchanged
 * on encode.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class GetRpcSessionTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "rpcSessionToken",
    redacted = true,
    schemaIndex = 0,
  )
  @JvmField
  public val rpc_session_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRpcSessionTokenResponse, GetRpcSessionTokenResponse.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Copies the token and the raw unknown-field bytes, so building without changes gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.rpc_session_token = rpc_session_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same token but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRpcSessionTokenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (rpc_session_token != other.rpc_session_token) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
   * that really comes out as 0 is recomputed on every call. Example: an unknown-field hash of 5
   * and a token hash of 2 give 5 * 37 + 2 = 187.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + rpc_session_token.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * A fixed placeholder is printed in place of the token, so the token's value never appears in
   * this text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """rpc_session_token=██"""
    return result.joinToString(prefix = "GetRpcSessionTokenResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(rpc_session_token: String = this.rpc_session_token, unknownFields: ByteString =
      this.unknownFields): GetRpcSessionTokenResponse = GetRpcSessionTokenResponse(rpc_session_token,
      unknownFields)

  public class Builder :
      Message.Builder<GetRpcSessionTokenResponse, Builder>() {
    @JvmField
    public var rpc_session_token: String = ""

    public fun rpc_session_token(rpc_session_token: String): Builder {
      this.rpc_session_token = rpc_session_token
      return this
    }

    // buildUnknownFields returns whatever was passed to addUnknownFields, which is how newBuilder
    // carries unrecognised bytes into the new message.
    public override fun build(): GetRpcSessionTokenResponse = GetRpcSessionTokenResponse(
      rpc_session_token = rpc_session_token,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRpcSessionTokenResponse> = object :
        ProtoAdapter<GetRpcSessionTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRpcSessionTokenResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.GetRpcSessionTokenResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // This must agree with encode. An empty token adds nothing, because in proto3 a field
      // holding its default value is left off the wire.
      public override fun encodedSize(value: GetRpcSessionTokenResponse): Int {
        var size = value.unknownFields.size
        if (value.rpc_session_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.rpc_session_token)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetRpcSessionTokenResponse): Unit {
        if (value.rpc_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.rpc_session_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields are written first here
      // so that they come out last. This gives the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: GetRpcSessionTokenResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.rpc_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.rpc_session_token)
      }

      // Starting from the empty-string default means a message with no tag 1 decodes to an empty
      // token. If tag 1 repeats, the last value wins.
      public override fun decode(reader: ProtoReader): GetRpcSessionTokenResponse {
        var rpc_session_token: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> rpc_session_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetRpcSessionTokenResponse(
          rpc_session_token = rpc_session_token,
          unknownFields = unknownFields
        )
      }

      // Blanks the token and drops unknown fields, so the redacted message encodes to zero bytes.
      public override fun redact(value: GetRpcSessionTokenResponse): GetRpcSessionTokenResponse =
          value.copy(
        rpc_session_token = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and returns the built message, for example build {
     * rpc_session_token = t }.
     */
    public fun build(body: Builder.() -> Unit): GetRpcSessionTokenResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
