/*
 * Represents a message with no declared fields, used as the success member of
 * GiftCardOperationResponse, whose only content is the unknownFields it carries. The adapter
 * writes and reads nothing but those bytes, so a plain instance encodes to zero bytes, and any
 * tags found on decode are kept verbatim.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Marks a gift card operation as successfully started. Carries no fields.
 */
public class GiftCardOperationStarted(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftCardOperationStarted, GiftCardOperationStarted.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality and the hash depend only on the unknown bytes, so any two
   * instances decoded from empty input are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCardOperationStarted) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints a constant string, and unknown fields are never shown.
   */
  public override fun toString(): String = "GiftCardOperationStarted{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GiftCardOperationStarted =
      GiftCardOperationStarted(unknownFields)

  public class Builder :
      Message.Builder<GiftCardOperationStarted, Builder>() {
    public override fun build(): GiftCardOperationStarted = GiftCardOperationStarted(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCardOperationStarted> = object :
        ProtoAdapter<GiftCardOperationStarted>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftCardOperationStarted::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.GiftCardOperationStarted", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // The size is exactly the unknown byte count, and an instance built with defaults reports 0.
      public override fun encodedSize(`value`: GiftCardOperationStarted): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GiftCardOperationStarted): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: GiftCardOperationStarted):
          Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GiftCardOperationStarted {
        // Every tag is unrecognized here, so each one goes into the unknown-field buffer and
        // nothing else is decoded.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GiftCardOperationStarted(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance that encodes to nothing.
      public override fun redact(`value`: GiftCardOperationStarted): GiftCardOperationStarted =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    public fun build(body: Builder.() -> Unit): GiftCardOperationStarted = Builder().apply(body).build()
  }
}
