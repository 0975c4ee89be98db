/*
 * Defines an empty protobuf request from ipc_service.proto with the Wire runtime: it declares no
 * fields and exists only to carry unknown fields through serialization. Its companion ADAPTER
 * reads every incoming tag as unknown, writes those bytes back unchanged in both forward and
 * reverse writers, and strips them on redact. Builder, newBuilder and copy pass the same
 * unknownFields between the mutable and immutable forms, so equality, hashing and copies all
 * depend on those bytes alone. toString always prints the bare type name with empty braces,
 * whatever bytes are held.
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
 * The only constructor argument is unknownFields, defaulting to empty, which is what a plain
 * request sends.
 */
public class GetScreenLockAfterTimeoutMillisRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetScreenLockAfterTimeoutMillisRequest,
    GetScreenLockAfterTimeoutMillisRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality reduces to comparing preserved unknown bytes, since there is nothing else to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockAfterTimeoutMillisRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the cached hash in messages with declared fields, this one is recomputed from
   * unknownFields on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "GetScreenLockAfterTimeoutMillisRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields):
      GetScreenLockAfterTimeoutMillisRequest = GetScreenLockAfterTimeoutMillisRequest(unknownFields)

  /**
   * The builder adds no setters; build only collects whatever unknown fields newBuilder or a
   * caller added.
   */
  public class Builder :
      Message.Builder<GetScreenLockAfterTimeoutMillisRequest, Builder>() {
    public override fun build(): GetScreenLockAfterTimeoutMillisRequest =
        GetScreenLockAfterTimeoutMillisRequest(
      buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockAfterTimeoutMillisRequest> = object :
        ProtoAdapter<GetScreenLockAfterTimeoutMillisRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockAfterTimeoutMillisRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockAfterTimeoutMillisRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      // An instance without unknown bytes has an encoded size of zero.
      public override fun encodedSize(`value`: GetScreenLockAfterTimeoutMillisRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: GetScreenLockAfterTimeoutMillisRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Only one block of bytes is written, so forward and reverse writers produce identical
      // output.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: GetScreenLockAfterTimeoutMillisRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag read is passed to readUnknownField, so a payload written with a newer schema is
      // kept rather than rejected.
      public override fun decode(reader: ProtoReader): GetScreenLockAfterTimeoutMillisRequest {
        val unknownFields = reader.forEachTag { reader.readUnknownField(it) }
        return GetScreenLockAfterTimeoutMillisRequest(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an empty request equal to a newly constructed one.
      public override fun redact(`value`: GetScreenLockAfterTimeoutMillisRequest):
          GetScreenLockAfterTimeoutMillisRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
