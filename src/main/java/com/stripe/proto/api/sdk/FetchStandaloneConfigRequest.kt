/*
 * Holds a protobuf message with no declared fields, so its only state is the unknownFields bytes
 * kept from decoding or added to a Builder. The constructor, copy, Builder and the companion
 * ADAPTER all just pass those bytes through. Equality and hashing depend on them alone, and
 * redaction discards them.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class FetchStandaloneConfigRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FetchStandaloneConfigRequest, FetchStandaloneConfigRequest.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only the unknown bytes are compared, so any two freshly built instances are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchStandaloneConfigRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached; it is recomputed from the unknown bytes on each call.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Constant because there are no declared fields; the unknown bytes are never shown.
   */
  public override fun toString(): String = "FetchStandaloneConfigRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): FetchStandaloneConfigRequest =
      FetchStandaloneConfigRequest(unknownFields)

  public class Builder :
      Message.Builder<FetchStandaloneConfigRequest, Builder>() {
    // Bytes added with addUnknownFields on this builder end up in the built request.
    public override fun build(): FetchStandaloneConfigRequest =
        FetchStandaloneConfigRequest(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchStandaloneConfigRequest> = object :
        ProtoAdapter<FetchStandaloneConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      FetchStandaloneConfigRequest::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.FetchStandaloneConfigRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // A fresh request encodes to zero bytes; otherwise the size is exactly the length of the
      // preserved unknown bytes.
      public override fun encodedSize(`value`: FetchStandaloneConfigRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: FetchStandaloneConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one chunk to write, the reverse writer gives the same bytes as the forward one.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: FetchStandaloneConfigRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is unrecognized, so each one is read by readUnknownField and collected into the
      // request's unknown bytes.
      public override fun decode(reader: ProtoReader): FetchStandaloneConfigRequest {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return FetchStandaloneConfigRequest(unknownFields)
      }

      // The redacted result equals FetchStandaloneConfigRequest().
      public override fun redact(`value`: FetchStandaloneConfigRequest):
          FetchStandaloneConfigRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a new Builder and returns build(), giving a one-expression way to create a
     * request.
     */
    public inline fun build(block: Builder.() -> Unit): FetchStandaloneConfigRequest =
        Builder().apply(block).build()
  }
}
