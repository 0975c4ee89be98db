/*
 * Defines the empty proto3 reply to a factory reset request. It declares no fields, so its only
 * state is unknownFields, the raw bytes of any fields the sender included. The Builder, copy(),
 * equals() and hashCode() all work on those bytes alone. The companion ADAPTER passes the bytes
 * through unchanged on encode and decode and drops them on redact.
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

/**
 * Response to a factory reset request.
 */
public class RequestFactoryResetResponse(unknownFields: ByteString = ByteString.EMPTY) :
    Message<RequestFactoryResetResponse, RequestFactoryResetResponse.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Carries the unknown bytes over so a message rebuilt from this builder keeps them.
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
    return other is RequestFactoryResetResponse &&
        unknownFields == other.unknownFields
  }

  /**
   * With no fields to combine, the hash comes straight from the unknown bytes, and unlike the
   * request it is not cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints the same text even when unknown bytes are present, so two unequal responses look
   * identical in logs.
   */
  override fun toString(): String = "RequestFactoryResetResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): RequestFactoryResetResponse =
      RequestFactoryResetResponse(unknownFields)

  public class Builder : Message.Builder<RequestFactoryResetResponse, Builder>() {
    override fun build(): RequestFactoryResetResponse = RequestFactoryResetResponse(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestFactoryResetResponse> = object :
        ProtoAdapter<RequestFactoryResetResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestFactoryResetResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.armada.RequestFactoryResetResponse", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/api/armada/armada_service.proto"
    ) {
      // The size is just the length of the unknown bytes, so a response decoded from an empty
      // payload encodes to zero bytes.
      override fun encodedSize(value: RequestFactoryResetResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RequestFactoryResetResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RequestFactoryResetResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RequestFactoryResetResponse {
        // Every tag is unknown to this message, so each one is read into the unknownFields buffer
        // and none is discarded.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return RequestFactoryResetResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction clears the only data held, giving an instance equal to a fresh
      // RequestFactoryResetResponse().
      override fun redact(value: RequestFactoryResetResponse): RequestFactoryResetResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a new Builder, where only unknown bytes can be added, then builds the
     * response.
     */
    public fun build(body: Builder.() -> Unit): RequestFactoryResetResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
