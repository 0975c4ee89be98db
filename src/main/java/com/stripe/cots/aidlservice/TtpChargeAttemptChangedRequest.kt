/*
 * Holds one optional nested TtpChargeAttempt as field 1 of a proto3 message and converts it to and
 * from protobuf bytes through the Wire library. The companion ADAPTER does all of the wire work.
 * Encoding writes field 1 and then any preserved unknown fields, decoding rebuilds an instance
 * while collecting tags it does not recognise, and redact strips the unknown bytes and hands the
 * nested value to its own adapter. Because the message is immutable, Builder and copy are the two
 * ways to get a changed instance.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class TtpChargeAttemptChangedRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  val chargeAttempt: TtpChargeAttempt? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpChargeAttemptChangedRequest, TtpChargeAttemptChangedRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.chargeAttempt = chargeAttempt
    // Carrying the unknown fields into the builder means a newBuilder().build() round trip keeps
    // bytes this class could not parse.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpChargeAttemptChangedRequest) return false
    // Unknown fields count toward equality, so two requests with the same chargeAttempt but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (chargeAttempt != other.chargeAttempt) return false
    return true
  }

  /**
   * The Message base caches the hash in a field where 0 means not yet computed. The hash is built
   * once from unknownFields and chargeAttempt with the 37 multiplier and then stored; a result
   * that happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (chargeAttempt?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null chargeAttempt is left out, so an empty request prints as
    // "TtpChargeAttemptChangedRequest{}".
    if (chargeAttempt != null) result += """chargeAttempt=$chargeAttempt"""
    return result.joinToString(prefix = "TtpChargeAttemptChangedRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    chargeAttempt: TtpChargeAttempt? = this.chargeAttempt,
    unknownFields: ByteString = this.unknownFields,
  ): TtpChargeAttemptChangedRequest = TtpChargeAttemptChangedRequest(chargeAttempt, unknownFields)

  class Builder : Message.Builder<TtpChargeAttemptChangedRequest, Builder>() {
    @JvmField
    var chargeAttempt: TtpChargeAttempt? = null

    fun chargeAttempt(chargeAttempt: TtpChargeAttempt?): Builder {
      this.chargeAttempt = chargeAttempt
      return this
    }

    override fun build(): TtpChargeAttemptChangedRequest = TtpChargeAttemptChangedRequest(
      chargeAttempt = chargeAttempt,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpChargeAttemptChangedRequest> = object : ProtoAdapter<TtpChargeAttemptChangedRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpChargeAttemptChangedRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpChargeAttemptChangedRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(`value`: TtpChargeAttemptChangedRequest): Int {
        var size = value.unknownFields.size
        size += TtpChargeAttempt.ADAPTER.encodedSizeWithTag(1, value.chargeAttempt)
        return size
      }

      // A null chargeAttempt goes straight to encodeWithTag, which writes nothing for null, so an
      // empty request encodes to just its unknown fields.
      override fun encode(writer: ProtoWriter, `value`: TtpChargeAttemptChangedRequest) {
        TtpChargeAttempt.ADAPTER.encodeWithTag(writer, 1, value.chargeAttempt)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so writing the unknown fields first
      // leaves them after field 1, the same order the forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpChargeAttemptChangedRequest) {
        writer.writeBytes(value.unknownFields)
        TtpChargeAttempt.ADAPTER.encodeWithTag(writer, 1, value.chargeAttempt)
      }

      override fun decode(reader: ProtoReader): TtpChargeAttemptChangedRequest {
        var chargeAttempt: TtpChargeAttempt? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded value wins; every other tag is
            // kept as unknown bytes returned by forEachTag.
            1 -> chargeAttempt = TtpChargeAttempt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpChargeAttemptChangedRequest(
          chargeAttempt = chargeAttempt,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested charge attempt through its adapter and drops all
      // unknown fields.
      override fun redact(`value`: TtpChargeAttemptChangedRequest): TtpChargeAttemptChangedRequest = value.copy(
        chargeAttempt = value.chargeAttempt?.let(TtpChargeAttempt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
