/*
 * Defines an empty protobuf message (proto3, via the Wire library) that has no declared fields.
 * Its only state is unknownFields, the raw bytes of any tags found while decoding. The companion
 * ADAPTER decodes every tag as unknown and writes those bytes back out unchanged. As a result, a
 * round trip keeps whatever fields the other side sent.
 */
package com.stripe.proto.api.armada

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

public class ReportConnectionDetailsResponse(unknownFields: ByteString = ByteString.EMPTY) :
    Message<ReportConnectionDetailsResponse, ReportConnectionDetailsResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Since no fields are declared, two responses are equal exactly when their retained unknown
   * bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReportConnectionDetailsResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed fresh on each call from the unknown bytes, rather than going through the
   * cached hashCode field.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always prints the same text, whatever unknown bytes are held.
   */
  override fun toString(): String = "ReportConnectionDetailsResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields):
      ReportConnectionDetailsResponse = ReportConnectionDetailsResponse(unknownFields)

  public class Builder :
      Message.Builder<ReportConnectionDetailsResponse, Builder>() {
    override fun build(): ReportConnectionDetailsResponse = ReportConnectionDetailsResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportConnectionDetailsResponse> = object :
        ProtoAdapter<ReportConnectionDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportConnectionDetailsResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.ReportConnectionDetailsResponse", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      // The encoded size is just the length of the retained unknown bytes. A response decoded from
      // an empty input therefore encodes to 0 bytes.
      override fun encodedSize(`value`: ReportConnectionDetailsResponse): Int {
        val size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReportConnectionDetailsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Writing order does not matter here, because the unknown bytes are the only content for
      // either writer.
      override fun encode(writer: ReverseProtoWriter, `value`: ReportConnectionDetailsResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportConnectionDetailsResponse {
        // Every tag is read as unknown, so all incoming fields are kept as raw bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ReportConnectionDetailsResponse(
          unknownFields = unknownFields
        )
      }

      // With the unknown bytes cleared, a redacted response has nothing left and equals
      // ReportConnectionDetailsResponse().
      override fun redact(`value`: ReportConnectionDetailsResponse):
          ReportConnectionDetailsResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    public inline fun build(block: Builder.() -> Unit): ReportConnectionDetailsResponse =
        Builder().apply(block).build()
  }
}
