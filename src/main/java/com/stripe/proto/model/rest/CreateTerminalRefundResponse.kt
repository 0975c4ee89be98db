/*
 * Holds a terminal refund response as a proto3 message with one optional nested refund at tag 1,
 * plus any unrecognized fields read off the wire. The companion ADAPTER does all the byte work.
 * decode keeps tag 1 and stores every other tag as unknown bytes. encodedSize and the two encode
 * methods write them back out, and redact clears the unknown bytes. Builder, copy and newBuilder
 * produce new instances instead of mutating one, and newBuilder carries the unknown bytes across
 * so that a builder round trip keeps them.
 */
package com.stripe.proto.model.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class CreateTerminalRefundResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.rest.RefundWithChargeExpanded#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val refund: RefundWithChargeExpanded? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateTerminalRefundResponse, CreateTerminalRefundResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying unknownFields into the builder means newBuilder().build() gives a message equal to
   * this one, unrecognized tags included.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.refund = refund
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateTerminalRefundResponse) return false
    // Unknown bytes count toward equality, so two responses with the same refund but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (refund != other.refund) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, and zero means it has not been computed yet, so
    // a hash that happens to be zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (refund?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null refund is left out, so an empty message prints as CreateTerminalRefundResponse{}.
    if (refund != null) result += "refund=$refund"
    return result.joinToString(prefix = "CreateTerminalRefundResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    refund: RefundWithChargeExpanded? = this.refund,
    unknownFields: ByteString = this.unknownFields
  ): CreateTerminalRefundResponse = CreateTerminalRefundResponse(refund, unknownFields)

  public class Builder : Message.Builder<CreateTerminalRefundResponse, Builder>() {
    public var refund: RefundWithChargeExpanded? = null

    public fun refund(refund: RefundWithChargeExpanded?): Builder =
        apply { this.refund = refund }

    override fun build(): CreateTerminalRefundResponse = CreateTerminalRefundResponse(
      refund = refund,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateTerminalRefundResponse> = object :
        ProtoAdapter<CreateTerminalRefundResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateTerminalRefundResponse::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.CreateTerminalRefundResponse", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      override fun encodedSize(value: CreateTerminalRefundResponse): Int {
        // Unknown bytes are counted at their raw length because encode writes them out unchanged.
        var size = value.unknownFields.size
        if (value.refund != null) size +=
            RefundWithChargeExpanded.ADAPTER.encodedSizeWithTag(1, value.refund)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateTerminalRefundResponse) {
        if (value.refund != null) RefundWithChargeExpanded.ADAPTER.encodeWithTag(writer, 1,
            value.refund)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CreateTerminalRefundResponse) {
        // ReverseProtoWriter fills its output from the end, so writing the unknown bytes first
        // places them after tag 1. That matches the order of the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.refund != null) RefundWithChargeExpanded.ADAPTER.encodeWithTag(writer, 1,
            value.refund)
      }

      override fun decode(reader: ProtoReader): CreateTerminalRefundResponse {
        var refund: RefundWithChargeExpanded? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later value replaces the earlier one.
            1 -> refund = RefundWithChargeExpanded.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateTerminalRefundResponse(
          refund = refund,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested refund through its own adapter, and it always drops the
      // unknown bytes.
      override fun redact(value: CreateTerminalRefundResponse): CreateTerminalRefundResponse =
          value.copy(
        refund = value.refund?.let(RefundWithChargeExpanded.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds, for example build { refund = r } gives a
     * response whose refund is r.
     */
    public fun build(body: Builder.() -> Unit): CreateTerminalRefundResponse =
        Builder().apply(body).build()
  }
}
