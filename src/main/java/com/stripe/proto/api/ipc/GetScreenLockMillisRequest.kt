/*
 * Models a request with no declared fields, so its whole state is the unknownFields bytes. Decode
 * collects those bytes, and both encode paths write them back unchanged. Any field a sender adds
 * under a later schema therefore survives a decode and re-encode round trip. Equality, hashing and
 * encodedSize all depend on those bytes alone.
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

public class GetScreenLockMillisRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetScreenLockMillisRequest, GetScreenLockMillisRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetScreenLockMillisRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is recomputed on each call instead of being cached in the base class.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and never shows unknown fields, so unequal instances still print alike.
   */
  override fun toString(): String = "GetScreenLockMillisRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetScreenLockMillisRequest =
      GetScreenLockMillisRequest(unknownFields)

  public class Builder : Message.Builder<GetScreenLockMillisRequest, Builder>() {
    public override fun build(): GetScreenLockMillisRequest =
        GetScreenLockMillisRequest(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetScreenLockMillisRequest> = object :
        ProtoAdapter<GetScreenLockMillisRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetScreenLockMillisRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.ipc.GetScreenLockMillisRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/proto/api/ipc/ipc_service.proto"
    ) {
      public override fun encodedSize(`value`: GetScreenLockMillisRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetScreenLockMillisRequest): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GetScreenLockMillisRequest): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetScreenLockMillisRequest {
        // Every tag, whatever its number, goes to readUnknownField, so an empty input yields an
        // instance with empty unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetScreenLockMillisRequest(
          unknownFields = unknownFields,
        )
      }

      // Clearing the unknown bytes leaves nothing, so a redacted request equals a freshly built
      // one.
      public override fun redact(`value`: GetScreenLockMillisRequest): GetScreenLockMillisRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder and builds it. This Builder declares no fields, so
     * body can only add unknown fields through the base builder.
     */
    public fun build(body: Builder.() -> Unit): GetScreenLockMillisRequest =
        Builder().apply(body).build()
  }
}
