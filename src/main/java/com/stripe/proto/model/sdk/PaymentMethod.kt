/*
 * Models a choice between a card and a non-card payment method, in which at most one of the two
 * nested messages may be set and both null means neither. The constructor enforces that rule, and
 * the Builder setters keep it by clearing the other branch whenever one is set. The companion
 * ADAPTER nests each branch as a length-delimited submessage under tag 1 or 2, delegating to the
 * nested types' own adapters. Its redact walks into whichever branch is present.
 */
package com.stripe.proto.model.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class PaymentMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.sdk.CardPaymentMethod#ADAPTER",
    oneofName = "method",
    schemaIndex = 0,
  )
  @JvmField
  val card: CardPaymentMethod? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.NonCardPaymentMethod#ADAPTER",
    oneofName = "method",
    schemaIndex = 1,
  )
  @JvmField
  val nonCardPaymentMethod: NonCardPaymentMethod? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethod, PaymentMethod.Builder>(ADAPTER, unknownFields) {
  init {
    // Both branches non-null throws IllegalArgumentException with the message below. The check
    // runs on every construction path, including build, copy and decode.
    require(countNonNull(card, nonCardPaymentMethod) <= 1) {
      "At most one of card, nonCardPaymentMethod may be non-null"
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.card = card
    builder.nonCardPaymentMethod = nonCardPaymentMethod
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (card != other.card) return false
    if (nonCardPaymentMethod != other.nonCardPaymentMethod) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null branch contributes 0 to the hash.
      result = result * 37 + (card?.hashCode() ?: 0)
      result = result * 37 + (nonCardPaymentMethod?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike the scalar messages, a null branch is left out, so an empty PaymentMethod prints
   * PaymentMethod{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (card != null) result += """card=$card"""
    if (nonCardPaymentMethod != null) result += """nonCardPaymentMethod=$nonCardPaymentMethod"""
    return result.joinToString(prefix = "PaymentMethod{", separator = ", ", postfix = "}")
  }

  /**
   * Supplying one branch while the other is still set on this instance fails the init check. Pass
   * null for the other branch when switching.
   */
  fun copy(
    card: CardPaymentMethod? = this.card,
    nonCardPaymentMethod: NonCardPaymentMethod? = this.nonCardPaymentMethod,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethod = PaymentMethod(card, nonCardPaymentMethod, unknownFields)

  class Builder : Message.Builder<PaymentMethod, Builder>() {
    @JvmField
    var card: CardPaymentMethod? = null

    @JvmField
    var nonCardPaymentMethod: NonCardPaymentMethod? = null

    // Setting one branch nulls the other, so the last setter called wins, and passing null clears
    // both.
    fun card(card: CardPaymentMethod?): Builder {
      this.card = card
      this.nonCardPaymentMethod = null
      return this
    }

    fun nonCardPaymentMethod(nonCardPaymentMethod: NonCardPaymentMethod?): Builder {
      this.nonCardPaymentMethod = nonCardPaymentMethod
      this.card = null
      return this
    }

    // Assigning the @JvmField properties directly bypasses the clearing done by the setters, so
    // setting both that way makes build throw.
    override fun build(): PaymentMethod = PaymentMethod(
      card = card,
      nonCardPaymentMethod = nonCardPaymentMethod,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentMethod> = object : ProtoAdapter<PaymentMethod>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentMethod::class,
      "type.googleapis.com/com.stripe.proto.model.sdk.PaymentMethod",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/sdk/sdk.proto"
    ) {
      // There are no default checks here, because encodedSizeWithTag returns 0 for a null value. A
      // set branch costs bytes even when all its fields are default: card = CardPaymentMethod()
      // adds a one-byte key and a zero length, so 2.
      override fun encodedSize(`value`: PaymentMethod): Int {
        var size = value.unknownFields.size
        size += CardPaymentMethod.ADAPTER.encodedSizeWithTag(1, value.card)
        size += NonCardPaymentMethod.ADAPTER.encodedSizeWithTag(2, value.nonCardPaymentMethod)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PaymentMethod) {
        CardPaymentMethod.ADAPTER.encodeWithTag(writer, 1, value.card)
        NonCardPaymentMethod.ADAPTER.encodeWithTag(writer, 2, value.nonCardPaymentMethod)
        writer.writeBytes(value.unknownFields)
      }

      // The branches are written in reverse tag order after the unknown bytes, so the finished
      // buffer matches the forward encoder's layout.
      override fun encode(writer: ReverseProtoWriter, `value`: PaymentMethod) {
        writer.writeBytes(value.unknownFields)
        NonCardPaymentMethod.ADAPTER.encodeWithTag(writer, 2, value.nonCardPaymentMethod)
        CardPaymentMethod.ADAPTER.encodeWithTag(writer, 1, value.card)
      }

      override fun decode(reader: ProtoReader): PaymentMethod {
        var card: CardPaymentMethod? = null
        var nonCardPaymentMethod: NonCardPaymentMethod? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch decodes a length-delimited nested message with its own adapter, and a
            // repeated tag replaces the earlier value.
            1 -> card = CardPaymentMethod.ADAPTER.decode(reader)
            2 -> nonCardPaymentMethod = NonCardPaymentMethod.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethod(
          card = card,
          nonCardPaymentMethod = nonCardPaymentMethod,
          unknownFields = unknownFields
        )
      }

      // Nested branches are redacted too, so unknown bytes are stripped at every level, not only
      // at the top.
      override fun redact(`value`: PaymentMethod): PaymentMethod = value.copy(
        card = value.card?.let(CardPaymentMethod.ADAPTER::redact),
        nonCardPaymentMethod = value.nonCardPaymentMethod?.let(NonCardPaymentMethod.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
