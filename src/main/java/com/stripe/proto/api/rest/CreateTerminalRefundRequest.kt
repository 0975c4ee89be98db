/*
 * Holds a terminal refund request as an immutable Wire proto3 message with these fields: an
 * optional charge, a list of expand strings, an amount, an optional payment intent and a client
 * secret. Callers make one through the constructor, copy, Builder or the companion build block,
 * and newBuilder turns a message back into a Builder with the same values. The companion ADAPTER
 * sizes, writes, reads and redacts the message, and the message passes it to its base class. The
 * client secret is marked redacted, so toString masks it and ADAPTER.redact clears it.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The nullable strings use wrapper encoding, so null means absent while an empty string is still
 * sent. Amount uses identity omission, so 0 is never written.
 */
public class CreateTerminalRefundRequest(
  @field:JvmField
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  @Deprecated(message = "charge is deprecated")
  public val charge: String? = null,
  expand: List<String> = emptyList(),
  @field:JvmField
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val amount: Long = 0L,
  @field:JvmField
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 3,
    jsonName = "paymentIntent",
  )
  public val payment_intent: String? = null,
  @field:JvmField
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 4,
    jsonName = "clientSecret",
    redacted = true,
  )
  public val client_secret: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateTerminalRefundRequest, CreateTerminalRefundRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Declared in the body rather than the constructor so that the constructor argument passes
   * through immutableCopyOf before it is stored.
   */
  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val expand: List<String> = immutableCopyOf("expand", expand)

  /**
   * Copies every field, unknown fields included, so building the returned Builder unchanged gives
   * a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.charge = charge
    builder.expand = expand
    builder.amount = amount
    builder.payment_intent = payment_intent
    builder.client_secret = client_secret
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateTerminalRefundRequest) return false
    // Unknown fields take part, so two messages with the same known fields but different unread
    // tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (charge != other.charge) return false
    if (expand != other.expand) return false
    if (amount != other.amount) return false
    if (payment_intent != other.payment_intent) return false
    if (client_secret != other.client_secret) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hashCode field is the cached value held by the Message base. A value of 0 means it has
    // not been computed yet, so a message whose real hash is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
      result = result * 37 + (charge?.hashCode() ?: 0)
      result = result * 37 + expand.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + (payment_intent?.hashCode() ?: 0)
      result = result * 37 + (client_secret?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null strings and an empty expand list are left out, but amount is always printed, even when it
   * is 0.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (charge != null) result += """charge=$charge"""
    if (expand.isNotEmpty()) result += """expand=$expand"""
    result += """amount=$amount"""
    if (payment_intent != null) result += """payment_intent=$payment_intent"""
    // Only the presence of a secret shows; its value is replaced by a mask.
    if (client_secret != null) result += "client_secret=██"
    return result.joinToString(prefix = "CreateTerminalRefundRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps this message's value. The new message goes through the
   * constructor, so expand passes through immutableCopyOf again.
   */
  public fun copy(
    charge: String? = this.charge,
    expand: List<String> = this.expand,
    amount: Long = this.amount,
    payment_intent: String? = this.payment_intent,
    client_secret: String? = this.client_secret,
    unknownFields: ByteString = this.unknownFields,
  ): CreateTerminalRefundRequest = CreateTerminalRefundRequest(charge, expand, amount,
      payment_intent, client_secret, unknownFields)

  /**
   * The fields can be set directly or through chained setters. build attaches any unknown fields
   * gathered through addUnknownFields.
   */
  public class Builder : Message.Builder<CreateTerminalRefundRequest,
      CreateTerminalRefundRequest.Builder>() {
    @JvmField
    public var charge: String? = null

    @JvmField
    public var expand: List<String> = emptyList()

    @JvmField
    public var amount: Long = 0L

    @JvmField
    public var payment_intent: String? = null

    @JvmField
    public var client_secret: String? = null

    @Deprecated(message = "charge is deprecated")
    public fun charge(charge: String?): Builder {
      this.charge = charge
      return this
    }

    // checkElementsNotNull rejects a list holding null before storing it. Assigning the field
    // directly skips this check.
    public fun expand(expand: List<String>): Builder {
      checkElementsNotNull(expand)
      this.expand = expand
      return this
    }

    public fun amount(amount: Long): Builder {
      this.amount = amount
      return this
    }

    public fun payment_intent(payment_intent: String?): Builder {
      this.payment_intent = payment_intent
      return this
    }

    public fun client_secret(client_secret: String?): Builder {
      this.client_secret = client_secret
      return this
    }

    public override fun build(): CreateTerminalRefundRequest = CreateTerminalRefundRequest(charge,
        expand, amount, payment_intent, client_secret, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateTerminalRefundRequest> = object :
        ProtoAdapter<CreateTerminalRefundRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateTerminalRefundRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.rest.CreateTerminalRefundRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Must count exactly what encode writes, using the same null and zero checks plus the raw
      // unknown bytes. For example, with only amount 5 set, the result is 1 tag byte plus 1 varint
      // byte, which is 2; an empty expand list adds nothing.
      public override fun encodedSize(`value`: CreateTerminalRefundRequest): Int {
        var size = value.unknownFields.size
        if (value.charge != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
            value.charge)
        size += ProtoAdapter.STRING_VALUE.asRepeated().encodedSizeWithTag(2, value.expand)
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amount)
        if (value.payment_intent != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4,
            value.payment_intent)
        if (value.client_secret != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(5,
            value.client_secret)
        return size
      }

      // Writes the tags in ascending order and appends the unknown fields last.
      public override fun encode(writer: ProtoWriter, `value`: CreateTerminalRefundRequest): Unit {
        if (value.charge != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.charge)
        ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.expand)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
        if (value.payment_intent != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.payment_intent)
        if (value.client_secret != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.client_secret)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so it visits fields in the opposite
      // order. The bytes come out in the same layout as the forward encode: tags 1 to 5, then the
      // unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: CreateTerminalRefundRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.client_secret != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 5,
            value.client_secret)
        if (value.payment_intent != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4,
            value.payment_intent)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amount)
        ProtoAdapter.STRING_VALUE.asRepeated().encodeWithTag(writer, 2, value.expand)
        if (value.charge != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.charge)
      }

      public override fun decode(reader: ProtoReader): CreateTerminalRefundRequest {
        // Every local starts at its proto3 default, so a missing tag yields null, an empty list or
        // 0.
        var charge: String? = null
        val expand = mutableListOf<String>()
        var amount: Long = 0L
        var payment_intent: String? = null
        var client_secret: String? = null
        // forEachTag reads until the message ends and returns the bytes of the tags handed to
        // readUnknownField. A singular tag that appears twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> charge = ProtoAdapter.STRING_VALUE.decode(reader)
            // Each occurrence of tag 2 appends one element, so the list keeps the order it had on
            // the wire.
            2 -> expand.add(ProtoAdapter.STRING_VALUE.decode(reader)!!)
            3 -> amount = ProtoAdapter.INT64.decode(reader)
            4 -> payment_intent = ProtoAdapter.STRING_VALUE.decode(reader)
            5 -> client_secret = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateTerminalRefundRequest(
          charge = charge,
          expand = expand,
          amount = amount,
          payment_intent = payment_intent,
          client_secret = client_secret,
          unknownFields = unknownFields
        )
      }

      // The client secret is dropped outright and the unknown bytes are discarded. The other
      // strings pass through STRING_VALUE.redact, and redactElements results that come back null
      // are filtered out of expand.
      public override fun redact(`value`: CreateTerminalRefundRequest):
          CreateTerminalRefundRequest = value.copy(
        charge = value.charge?.let(ProtoAdapter.STRING_VALUE::redact),
        expand = value.expand.redactElements(ProtoAdapter.STRING_VALUE).filterNotNull(),
        payment_intent = value.payment_intent?.let(ProtoAdapter.STRING_VALUE::redact),
        client_secret = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds it. For example, build { amount = 100 } gives
     * amount 100 with every other field at its default.
     */
    public fun build(body: Builder.() -> Unit): CreateTerminalRefundRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
