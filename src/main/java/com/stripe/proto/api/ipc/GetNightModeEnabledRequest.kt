/*
 * Represents a proto3 request that has no declared fields and carries only whatever unknown field
 * bytes came with it. The companion ADAPTER treats every tag it reads as unknown and writes those
 * bytes back unchanged. A request with no unknown fields therefore encodes to zero bytes.
 */
package com.stripe.proto.api.ipc

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class GetNightModeEnabledRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetNightModeEnabledRequest, GetNightModeEnabledRequest.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the unknown field bytes, so any two requests built with no unknown
   * fields are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetNightModeEnabledRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached here; it is simply the hash of the unknown field bytes.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed, and unknown fields are never shown in it.
   */
  public override fun toString(): String = "GetNightModeEnabledRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetNightModeEnabledRequest =
      GetNightModeEnabledRequest(unknownFields)

  public class Builder :
      Message.Builder<GetNightModeEnabledRequest, GetNightModeEnabledRequest.Builder>() {
    public override fun build(): GetNightModeEnabledRequest = GetNightModeEnabledRequest(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetNightModeEnabledRequest> = object :
        ProtoAdapter<GetNightModeEnabledRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetNightModeEnabledRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetNightModeEnabledRequest", 
      PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // The size is just the count of retained unknown bytes, which is 0 for ByteString.EMPTY.
      public override fun encodedSize(value: GetNightModeEnabledRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetNightModeEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // With no known fields, the forward and reverse writers both emit only the unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, value: GetNightModeEnabledRequest) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetNightModeEnabledRequest {
        // Every tag read here goes through readUnknownField, so all input is kept for re-encoding.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetNightModeEnabledRequest(
          unknownFields = unknownFields
        )
      }

      // Redacting always yields a request with no unknown fields.
      public override fun redact(value: GetNightModeEnabledRequest): GetNightModeEnabledRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): GetNightModeEnabledRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
