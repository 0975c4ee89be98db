/*
 * Holds a proto3 reply to a refund request with two optional nested messages, a refund and an
 * error, and hands each one to its own ADAPTER for sizing, encoding, decoding and redaction. Null
 * stands for absent: a null field is skipped on encode, and it stays null when its tag does not
 * appear in the input. Unknown tags are kept in unknownFields and written out again, while
 * newBuilder and copy give changed instances of this immutable value.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.stripe.proto.model.rest.RefundWithChargeExpanded
import com.stripe.proto.model.sdk.Error
import okio.ByteString

class CreateTerminalRefundResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.stripe.proto.model.rest.RefundWithChargeExpanded#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val refund: RefundWithChargeExpanded? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val error: Error? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateTerminalRefundResponse, CreateTerminalRefundResponse.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.refund = refund
    builder.error = error
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateTerminalRefundResponse) return false
    // Unknown bytes count toward equality, and the nested messages are compared with their own
    // equals.
    if (unknownFields != other.unknownFields) return false
    if (refund != other.refund) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message adds 0 to the fold with multiplier 37. As in other messages, 0 in
      // the cached field means the hash has not been computed yet.
      result = result * 37 + (refund?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields that are null are left out entirely, so a reply with neither field set prints as
    // CreateTerminalRefundResponse{}.
    if (refund != null) result += """refund=$refund"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "CreateTerminalRefundResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    refund: RefundWithChargeExpanded? = this.refund,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): CreateTerminalRefundResponse = CreateTerminalRefundResponse(
    refund = refund,
    error = error,
    unknownFields = unknownFields
  )

  class Builder : Message.Builder<CreateTerminalRefundResponse, Builder>() {
    @JvmField
    var refund: RefundWithChargeExpanded? = null

    @JvmField
    var error: Error? = null

    fun refund(refund: RefundWithChargeExpanded?): Builder {
      this.refund = refund
      return this
    }

    fun error(error: Error?): Builder {
      this.error = error
      return this
    }

    override fun build(): CreateTerminalRefundResponse = CreateTerminalRefundResponse(
      refund = refund,
      error = error,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateTerminalRefundResponse> = object :
        ProtoAdapter<CreateTerminalRefundResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateTerminalRefundResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.CreateTerminalRefundResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Each nested size comes from encodedSizeWithTag on that message's adapter, which includes
      // its key and length prefix. The null checks match the ones in encode so the computed size
      // fits the bytes actually written.
      override fun encodedSize(`value`: CreateTerminalRefundResponse): Int {
        var size = value.unknownFields.size
        if (value.refund != null) size +=
            RefundWithChargeExpanded.ADAPTER.encodedSizeWithTag(1, value.refund)
        if (value.error != null) size += Error.ADAPTER.encodedSizeWithTag(2, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateTerminalRefundResponse) {
        if (value.refund != null) RefundWithChargeExpanded.ADAPTER.encodeWithTag(writer, 1,
            value.refund)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets the unknown bytes first and then the fields in falling tag order
      // (error, then refund), which gives the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CreateTerminalRefundResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.error != null) Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        if (value.refund != null) RefundWithChargeExpanded.ADAPTER.encodeWithTag(writer, 1,
            value.refund)
      }

      override fun decode(reader: ProtoReader): CreateTerminalRefundResponse {
        var refund: RefundWithChargeExpanded? = null
        var error: Error? = null
        // Each occurrence of tag 1 or 2 is decoded as a whole message and replaces any earlier
        // value, so only the last occurrence is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> refund = RefundWithChargeExpanded.ADAPTER.decode(reader)
            2 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateTerminalRefundResponse(
          refund = refund,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches down into each nested message that is present through its adapter's
      // redact, leaves nulls as null and drops the unknown bytes.
      override fun redact(`value`: CreateTerminalRefundResponse): CreateTerminalRefundResponse =
          value.copy(
        refund = value.refund?.let(RefundWithChargeExpanded.ADAPTER::redact),
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a new Builder and returns the message it builds.
     */
    inline fun build(body: Builder.() -> Unit): CreateTerminalRefundResponse = Builder().apply(body).build()
  }
}
