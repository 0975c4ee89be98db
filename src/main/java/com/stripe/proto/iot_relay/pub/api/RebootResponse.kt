/*
 * Defines a message with no declared fields, used as the reply to a reboot, together with its Wire
 * builder and adapter. Its only state is the unknown-field bytes: decoding gathers every tag into
 * them and encoding writes them back verbatim. Equality, hashing and copying depend on those bytes
 * alone, so any two instances without unknown fields are equal and print the same.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Response to reboot.
 */
public class RebootResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RebootResponse, RebootResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes into the builder so that build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
	    return true
	}
    if (other !is RebootResponse) {
	    return false
	}
    if (unknownFields != other.unknownFields) {
	    return false
	}
    return true
  }

  /**
   * Not cached, unlike the messages with fields, so an empty message hashes the same as
   * ByteString.EMPTY.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "RebootResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): RebootResponse =
      RebootResponse(unknownFields)

  public class Builder : Message.Builder<RebootResponse, Builder>() {
    public override fun build(): RebootResponse = RebootResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RebootResponse> =
        object : ProtoAdapter<RebootResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RebootResponse::class,
      "type.googleapis.com/com.stripe.iot_relay.pub.api.RebootResponse",
      Syntax.PROTO_3,
      null,
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/remote_action_api_service.proto"
    ) {
      public override fun encodedSize(`value`: RebootResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RebootResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: RebootResponse) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): RebootResponse {
        // No tag is known here, so forEachTag reads to the end of the message and returns every
        // byte it saw as unknown fields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return RebootResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction discards the unknown bytes, which leaves an empty message.
      public override fun redact(`value`: RebootResponse): RebootResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): RebootResponse = Builder().apply(body).build()
  }
}
