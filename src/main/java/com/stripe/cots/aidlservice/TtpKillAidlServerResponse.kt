/*
 * Models an empty protobuf response that declares no fields and only carries unknown fields
 * through. The companion ADAPTER encodes by writing the stored unknown bytes as they are. It
 * decodes by treating every tag as unknown until the message ends. Builder, copy, equality,
 * hashing and redaction all depend on unknownFields alone.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * TtpKillAidlServerResponse contains an empty response.
 *
 */
public class TtpKillAidlServerResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpKillAidlServerResponse, TtpKillAidlServerResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Passes unrecognized fields to the builder so that a rebuilt message encodes the same bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpKillAidlServerResponse) return false
    // Two responses are equal exactly when their unknown bytes match, so two default instances
    // compare equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "TtpKillAidlServerResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): TtpKillAidlServerResponse =
      TtpKillAidlServerResponse(unknownFields)

  public class Builder : Message.Builder<TtpKillAidlServerResponse, Builder>() {
    override fun build(): TtpKillAidlServerResponse = TtpKillAidlServerResponse(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TtpKillAidlServerResponse> = object :
        ProtoAdapter<TtpKillAidlServerResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TtpKillAidlServerResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpKillAidlServerResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(`value`: TtpKillAidlServerResponse): Int {
        // The size is the unknown-field byte count, for example 0 for a default response, since
        // nothing else is written.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpKillAidlServerResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TtpKillAidlServerResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TtpKillAidlServerResponse {
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of the message, and any other tag, whatever its number,
          // is kept as an unknown field.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpKillAidlServerResponse(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction drops all unknown bytes, leaving an instance that encodes to zero bytes.
      override fun redact(`value`: TtpKillAidlServerResponse): TtpKillAidlServerResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds it.
     */
    public fun build(body: Builder.() -> Unit): TtpKillAidlServerResponse =
        Builder().apply(body).build()
  }
}
