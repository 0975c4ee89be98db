/*
 * Models a request with no declared fields and converts it to and from proto3 bytes through
 * ADAPTER. Any tags read from the wire are kept as unknown bytes, so equality, hashing and
 * re-encoding all depend on those bytes alone.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class GetBrightnessLevelRequest(unknownFields: ByteString = ByteString.EMPTY) :
    Message<GetBrightnessLevelRequest, GetBrightnessLevelRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetBrightnessLevelRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the messages with fields, this hash is not cached. It is just the hash of the unknown
   * bytes, so two requests with no unknown data hash alike.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and omits the unknown bytes, so requests that compare unequal can still
   * print the same.
   */
  override fun toString(): String = "GetBrightnessLevelRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetBrightnessLevelRequest =
      GetBrightnessLevelRequest(unknownFields)

  public class Builder : Message.Builder<GetBrightnessLevelRequest, Builder>() {
    public override fun build(): GetBrightnessLevelRequest = GetBrightnessLevelRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetBrightnessLevelRequest> = object :
        ProtoAdapter<GetBrightnessLevelRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBrightnessLevelRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetBrightnessLevelRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // With nothing else to write, the size is only the unknown bytes, so a request built with
      // defaults is 0 bytes on the wire.
      public override fun encodedSize(value: GetBrightnessLevelRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetBrightnessLevelRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: GetBrightnessLevelRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetBrightnessLevelRequest {
        // The when has no tag branches, so every tag, whatever its number, is stored as unknown
        // data.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return GetBrightnessLevelRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction yields a request with no unknown bytes, which encodes to nothing.
      public override fun redact(value: GetBrightnessLevelRequest): GetBrightnessLevelRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(body: Builder.() -> Unit): GetBrightnessLevelRequest =
        Builder().apply(body).build()
  }
}
