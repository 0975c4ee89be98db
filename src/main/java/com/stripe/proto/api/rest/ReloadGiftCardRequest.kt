/*
 * Holds the four optional fields of a gift card reload request as a Wire protobuf message and
 * converts it to and from the proto3 wire format. The constructor, copy and Builder all take the
 * same four nullable fields plus unknown bytes, and build and newBuilder move values between the
 * immutable message and the mutable builder. The companion ADAPTER does the byte work: encodedSize
 * and both encode methods write only non-null fields under tags 1 to 4, and decode reads them
 * back. Redact returns a copy with every field passed through its adapter's redact and the unknown
 * bytes removed. Each field uses a wrapper adapter, so null means the field is absent on the wire.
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
import okio.ByteString

/**
 * Mainland API request for reloading a gift card.
 */
class ReloadGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  @JvmField
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
    schemaIndex = 1,
  )
  @JvmField
  val amount: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 2,
  )
  @JvmField
  val currency: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "onBehalfOf",
    schemaIndex = 3,
  )
  @JvmField
  val on_behalf_of: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReloadGiftCardRequest, ReloadGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes, so calling build on the returned builder
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.amount = amount
    builder.currency = currency
    builder.on_behalf_of = on_behalf_of
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReloadGiftCardRequest) return false
    // Unknown bytes take part in equality, so two requests with identical fields but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (on_behalf_of != other.on_behalf_of) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is a cached value held by the Message base, and 0 means not yet computed. A
    // message whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, or 0 for
      // null. For example, a running value of 2 and a null id give 2 * 37 + 0 = 74.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (currency?.hashCode() ?: 0)
      result = result * 37 + (on_behalf_of?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a request with every field null prints as
   * ReloadGiftCardRequest{}. Field values appear as they are, not redacted.
   */
  override fun toString(): String = buildList {
    if (id != null) add("id=$id")
    if (amount != null) add("amount=$amount")
    if (currency != null) add("currency=$currency")
    if (on_behalf_of != null) add("on_behalf_of=$on_behalf_of")
  }.joinToString(
    prefix = "ReloadGiftCardRequest{",
    separator = ", ",
    postfix = "}",
  )

  /**
   * Any argument left out keeps this message's current value, including the unknown bytes.
   */
  fun copy(
    id: String? = this.id,
    amount: Long? = this.amount,
    currency: String? = this.currency,
    on_behalf_of: String? = this.on_behalf_of,
    unknownFields: ByteString = this.unknownFields,
  ): ReloadGiftCardRequest = ReloadGiftCardRequest(id, amount, currency, on_behalf_of, unknownFields)

  class Builder : Message.Builder<ReloadGiftCardRequest, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var amount: Long? = null

    @JvmField
    var currency: String? = null

    @JvmField
    var on_behalf_of: String? = null

    fun id(id: String?): Builder = apply { this.id = id }

    fun amount(amount: Long?): Builder = apply { this.amount = amount }

    fun currency(currency: String?): Builder = apply { this.currency = currency }

    fun on_behalf_of(on_behalf_of: String?): Builder = apply { this.on_behalf_of = on_behalf_of }

    // buildUnknownFields supplies the bytes gathered through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): ReloadGiftCardRequest = ReloadGiftCardRequest(
      id = id,
      amount = amount,
      currency = currency,
      on_behalf_of = on_behalf_of,
      unknownFields = buildUnknownFields(),
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReloadGiftCardRequest> = object :
        ProtoAdapter<ReloadGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ReloadGiftCardRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.ReloadGiftCardRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Must agree byte for byte with encode. The size is the sum of each present field's tagged
      // size plus the raw unknown bytes, and absent fields add nothing.
      override fun encodedSize(`value`: ReloadGiftCardRequest): Int {
        var size = value.unknownFields.size
        if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        if (value.amount != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(2, value.amount)
        if (value.currency != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3, value.currency)
        if (value.on_behalf_of != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(4, value.on_behalf_of)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ReloadGiftCardRequest) {
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.amount)
        if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.currency)
        if (value.on_behalf_of != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.on_behalf_of)
        // Unknown bytes are written after the known fields, so data this class did not recognize
        // is kept when a decoded message is encoded again.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ReloadGiftCardRequest) {
        // The reverse writer fills its buffer back to front. Writing the fields in the opposite
        // order therefore gives the same layout as the forward encode: tags 1 to 4, then the
        // unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.on_behalf_of != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 4, value.on_behalf_of)
        if (value.currency != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3, value.currency)
        if (value.amount != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 2, value.amount)
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): ReloadGiftCardRequest {
        var id: String? = null
        var amount: Long? = null
        var currency: String? = null
        var on_behalf_of: String? = null
        // forEachTag calls the block once per field read and returns the bytes of every tag that
        // went to readUnknownField. If a tag repeats, the later value overwrites the earlier one,
        // and fields never seen stay null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> amount = ProtoAdapter.INT64_VALUE.decode(reader)
            3 -> currency = ProtoAdapter.STRING_VALUE.decode(reader)
            4 -> on_behalf_of = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReloadGiftCardRequest(
          id = id,
          amount = amount,
          currency = currency,
          on_behalf_of = on_behalf_of,
          unknownFields = unknownFields
        )
      }

      // Each present field is passed through its wrapper adapter's redact, and null fields stay
      // null. The unknown bytes are replaced with an empty string, so none of them carry over into
      // the copy.
      override fun redact(`value`: ReloadGiftCardRequest): ReloadGiftCardRequest = value.copy(
        id = value.id?.let(ProtoAdapter.STRING_VALUE::redact),
        amount = value.amount?.let(ProtoAdapter.INT64_VALUE::redact),
        currency = value.currency?.let(ProtoAdapter.STRING_VALUE::redact),
        on_behalf_of = value.on_behalf_of?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers configure a fresh Builder inside a lambda and get back the built message, as in
     * build { id("x"); amount(500L) }.
     */
    inline fun build(body: Builder.() -> Unit): ReloadGiftCardRequest = Builder().apply(body).build()
  }
}
