/*
 * Models a response message with no declared fields, so its only content is the raw unknown-field
 * bytes it keeps. The adapter decodes every tag into those bytes and writes them back unchanged.
 * Equality, hashing, copying and the builder round trip all turn on those bytes alone.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import java.io.IOException

public class StopNfcDetectionResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StopNfcDetectionResponse, StopNfcDetectionResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Carrying the unknown bytes over means newBuilder().build() gives a message equal to this
    // one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StopNfcDetectionResponse) return false
    // With no declared fields, two instances are equal exactly when their kept bytes match. For
    // example, two decoded from empty input are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "StopNfcDetectionResponse{}"

  public fun copy(unknownFields: ByteString = this.unknownFields,
      ): StopNfcDetectionResponse = StopNfcDetectionResponse(unknownFields)

  public class Builder : Message.Builder<StopNfcDetectionResponse, Builder>() {
    public override fun build(): StopNfcDetectionResponse =
        StopNfcDetectionResponse(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StopNfcDetectionResponse> = object : ProtoAdapter<StopNfcDetectionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      StopNfcDetectionResponse::class, 
      "type.googleapis.com/StopNfcDetectionResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/nfc_detection.proto"
    ) {
      public override fun encodedSize(`value`: StopNfcDetectionResponse): Int {
        // The encoded size is just the kept byte count, so an instance built with defaults encodes
        // to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StopNfcDetectionResponse): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: StopNfcDetectionResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): StopNfcDetectionResponse {
        // Every tag goes to readUnknownField, so fields this class doesn't declare survive
        // decoding and are written back by encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return StopNfcDetectionResponse(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the kept bytes, so any two redacted instances are equal.
      public override fun redact(`value`: StopNfcDetectionResponse): StopNfcDetectionResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder, then builds.
     */
    public fun build(body: Builder.() -> Unit): StopNfcDetectionResponse =
        Builder().apply(body).build()
  }
}
