/*
 * Holds one protobuf message with an optional surcharge amount, an optional notice text whose
 * value is hidden in logs, and a consent-collection enum, read and written through the Wire
 * runtime. Instances come from the constructor, from Builder or the companion build block, or from
 * ADAPTER.decode. ADAPTER turns them back into bytes, and the forward and reverse writers emit the
 * same fields in opposite orders. Bytes for unrecognized tags travel in unknownFields through
 * decode, newBuilder, copy and encode, so they are re-emitted unchanged. The hash is computed
 * lazily and cached in a field inherited from Message.
 */
package com.stripe.proto.api.sdk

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
 * A null amount_surcharge or notice means the field is absent on the wire. consent_collection uses
 * OMIT_IDENTITY, so its default INVALID is never written and reads back as INVALID.
 */
public class DisplaySurchargeConsentRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64_VALUE",
        jsonName = "amountSurcharge",
        schemaIndex = 0,
    )
    public val amount_surcharge: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
        redacted = true,
        schemaIndex = 1,
    )
    public val notice: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.api.sdk.SurchargeConsentCollection#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "consentCollection",
        schemaIndex = 2,
    )
    public val consent_collection: SurchargeConsentCollection = SurchargeConsentCollection.INVALID,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisplaySurchargeConsentRequest,
    DisplaySurchargeConsentRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown fields as well, so a builder built without changes yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount_surcharge = amount_surcharge
    builder.notice = notice
    builder.consent_collection = consent_collection
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same known fields but different
   * unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplaySurchargeConsentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (amount_surcharge != other.amount_surcharge) return false
    if (notice != other.notice) return false
    if (consent_collection != other.consent_collection) return false
    return true
  }

  /**
   * A cached value of 0 counts as not yet computed, so a hash that really is 0 is recomputed on
   * every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_surcharge?.hashCode() ?: 0)
      result = result * 37 + (notice?.hashCode() ?: 0)
      result = result * 37 + consent_collection.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The notice text is replaced by a fixed mask, and absent nullable fields are left out. For
   * example, amount 150, any notice and INVALID print as
   * DisplaySurchargeConsentRequest{amount_surcharge=150, notice=██, consent_collection=INVALID}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_surcharge != null) result += """amount_surcharge=$amount_surcharge"""
    if (notice != null) result += """notice=██"""
    result += """consent_collection=$consent_collection"""
    return result.joinToString(prefix = "DisplaySurchargeConsentRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    amount_surcharge: Long? = this.amount_surcharge,
    notice: String? = this.notice,
    consent_collection: SurchargeConsentCollection = this.consent_collection,
    unknownFields: ByteString = this.unknownFields,
  ): DisplaySurchargeConsentRequest = DisplaySurchargeConsentRequest(amount_surcharge,
      notice, consent_collection, unknownFields)

  /**
   * build() attaches any unknown fields added to this builder through buildUnknownFields().
   */
  public class Builder :
      Message.Builder<DisplaySurchargeConsentRequest, Builder>() {
    @JvmField
    public var amount_surcharge: Long? = null

    @JvmField
    public var notice: String? = null

    @JvmField
    public var consent_collection: SurchargeConsentCollection =
        SurchargeConsentCollection.INVALID

    public fun amount_surcharge(amount_surcharge: Long?): Builder =
        apply { this.amount_surcharge = amount_surcharge }

    public fun notice(notice: String?): Builder = apply { this.notice = notice }

    public fun consent_collection(consent_collection: SurchargeConsentCollection): Builder =
        apply { this.consent_collection = consent_collection }

    public override fun build(): DisplaySurchargeConsentRequest =
        DisplaySurchargeConsentRequest(
      amount_surcharge = amount_surcharge,
      notice = notice,
      consent_collection = consent_collection,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Runs the block against a fresh Builder and then builds it, e.g. build { amount_surcharge =
     * 150 }.
     */
    public inline fun build(body: Builder.() -> Unit): DisplaySurchargeConsentRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }

    @JvmField
    public val ADAPTER: ProtoAdapter<DisplaySurchargeConsentRequest> = object :
        ProtoAdapter<DisplaySurchargeConsentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplaySurchargeConsentRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.DisplaySurchargeConsentRequest", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // This must skip exactly the fields that encode skips, or the length prefix written for an
      // enclosing message will not match the bytes.
      public override fun encodedSize(value: DisplaySurchargeConsentRequest): Int {
        var size = value.unknownFields.size
        if (value.amount_surcharge != null) size += ProtoAdapter.INT64_VALUE.encodedSizeWithTag(1,
            value.amount_surcharge)
        if (value.notice != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.notice)
        if (value.consent_collection != SurchargeConsentCollection.INVALID) size +=
            SurchargeConsentCollection.ADAPTER.encodedSizeWithTag(3, value.consent_collection)
        return size
      }

      // Writes tags in ascending order and then appends the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, value: DisplaySurchargeConsentRequest): Unit {
        if (value.amount_surcharge != null) ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1,
            value.amount_surcharge)
        if (value.notice != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.notice)
        if (value.consent_collection != SurchargeConsentCollection.INVALID)
            SurchargeConsentCollection.ADAPTER.encodeWithTag(writer, 3, value.consent_collection)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so writing unknown bytes first and tag 1 last gives
      // the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: DisplaySurchargeConsentRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.consent_collection != SurchargeConsentCollection.INVALID)
            SurchargeConsentCollection.ADAPTER.encodeWithTag(writer, 3, value.consent_collection)
        if (value.notice != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2, value.notice)
        if (value.amount_surcharge != null)
            ProtoAdapter.INT64_VALUE.encodeWithTag(writer, 1, value.amount_surcharge)
      }

      // Fields missing from the input keep their defaults, and when a tag repeats, the last value
      // read wins.
      public override fun decode(reader: ProtoReader): DisplaySurchargeConsentRequest {
        var amount_surcharge: Long? = null
        var notice: String? = null
        var consent_collection: SurchargeConsentCollection = SurchargeConsentCollection.INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount_surcharge = ProtoAdapter.INT64_VALUE.decode(reader)
            2 -> notice = ProtoAdapter.STRING_VALUE.decode(reader)
            // An enum number this build does not know is kept as a varint unknown field under tag
            // 3 so it is re-emitted on encode. consent_collection keeps whatever value it already
            // had.
            3 -> try {
              consent_collection = SurchargeConsentCollection.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplaySurchargeConsentRequest(
          amount_surcharge = amount_surcharge,
          notice = notice,
          consent_collection = consent_collection,
          unknownFields = unknownFields
        )
      }

      // Drops the notice and all unknown fields and passes the amount through INT64_VALUE.redact.
      // consent_collection is copied unchanged.
      public override fun redact(value: DisplaySurchargeConsentRequest): DisplaySurchargeConsentRequest = value.copy(
        amount_surcharge = value.amount_surcharge?.let(ProtoAdapter.INT64_VALUE::redact),
        notice = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
