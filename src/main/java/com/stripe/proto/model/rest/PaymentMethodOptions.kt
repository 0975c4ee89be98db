/*
 * Models a protobuf message with no declared fields, so it holds only the unknown bytes it was
 * decoded from or built with. ADAPTER's decoder stores every tag through readUnknownField, and
 * both encoders emit those bytes unchanged. Equality, hashing and redaction all act on that one
 * byte string. Nested inside is RoutingPriority, a separate enum with its own ADAPTER that maps
 * wire numbers 0 to 2 to constants.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic
import okio.ByteString

class PaymentMethodOptions(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodOptions, PaymentMethodOptions.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder gets the unknown bytes, so build returns a message equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodOptions) return false
    // Two options messages are equal only if their unknown bytes match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // super.hashCode caches this value, and 0 means not cached. A byte string whose hash is 0 is
      // therefore hashed again on every call.
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The output is always PaymentMethodOptions{}, whatever bytes are carried.
    return result.joinToString(prefix = "PaymentMethodOptions{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodOptions = PaymentMethodOptions(unknownFields)

  class Builder : Message.Builder<PaymentMethodOptions, Builder>() {
    override fun build(): PaymentMethodOptions = PaymentMethodOptions(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentMethodOptions> = object : ProtoAdapter<PaymentMethodOptions>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentMethodOptions::class,
      "type.googleapis.com/com.stripe.proto.model.rest.PaymentMethodOptions",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/rest/rest.proto"
    ) {
      override fun encodedSize(`value`: PaymentMethodOptions): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentMethodOptions) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethodOptions) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PaymentMethodOptions {
        // Every tag is routed to readUnknownField; forEachTag returns the collected bytes once the
        // input ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodOptions(
          unknownFields = unknownFields
        )
      }

      // Redaction drops all the content and leaves an empty message.
      override fun redact(`value`: PaymentMethodOptions): PaymentMethodOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  enum class RoutingPriority(
    override val `value`: Int,
  ) : WireEnum {
    /**
     * routing_priority_unspecified is the 0 default that ADAPTER is given as its identity value.
     */
    routing_priority_unspecified(0),
    domestic(1),
    international(2),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RoutingPriority> = object : EnumAdapter<RoutingPriority>(
        RoutingPriority::class,
        Syntax.PROTO_3,
        routing_priority_unspecified
      ) {
        override fun fromValue(`value`: Int): RoutingPriority? = RoutingPriority.fromValue(`value`)
      }

      @JvmStatic
      fun fromValue(`value`: Int): RoutingPriority? = when (`value`) {
        0 -> routing_priority_unspecified
        1 -> domestic
        2 -> international
        else -> null
      }
    }
  }
}
