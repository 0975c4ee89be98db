/*
 * Defines an empty protobuf request from ipc_service.proto with the Wire runtime: it has no
 * declared fields and only keeps unknown fields, so bytes from a newer schema survive a decode and
 * re-encode. The ADAPTER in the companion does all serialization: decode collects every tag as
 * unknown, encode writes those bytes back unchanged, and redact drops them. Builder and copy
 * rebuild instances from the same unknownFields, so equality and hashing depend only on those
 * bytes.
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

/**
 * ADAPTER is handed to the Message base class, so generic Wire code serializes this type through
 * the companion adapter.
 */
public class GetRegionCodeRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRegionCodeRequest, GetRegionCodeRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two requests are equal exactly when their preserved unknown bytes
   * match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetRegionCodeRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetRegionCodeRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetRegionCodeRequest =
      GetRegionCodeRequest(unknownFields)

  public class Builder : Message.Builder<GetRegionCodeRequest, Builder>() {
    public override fun build(): GetRegionCodeRequest = GetRegionCodeRequest(
      buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetRegionCodeRequest> = object : ProtoAdapter<GetRegionCodeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRegionCodeRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetRegionCodeRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // The size is the length of the preserved unknown bytes, so a plain instance encodes to zero
      // bytes.
      public override fun encodedSize(`value`: GetRegionCodeRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetRegionCodeRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetRegionCodeRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetRegionCodeRequest {
        // No tag is declared, so every tag read goes to readUnknownField, and forEachTag returns
        // the bytes it collected.
        val unknownFields = reader.forEachTag { reader.readUnknownField(it) }
        return GetRegionCodeRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes gives an instance equal to a freshly built empty one.
      public override fun redact(`value`: GetRegionCodeRequest): GetRegionCodeRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
