/*
 * Carries a single int64 delayMs as field 1 of a proto3 message and encodes it through Wire. The
 * value 0 is the default and every size and encode path leaves it off the wire, so an empty
 * payload and an explicit 0 both decode to delayMs = 0. Builder, copy and newBuilder each move
 * delayMs together with the unknown fields.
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

/**
 * delayMs defaults to 0 and is stored as a plain Long, with no range check, so negative values
 * pass through unchanged.
 */
class TtpKillAidlServerRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val delayMs: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpKillAidlServerRequest, TtpKillAidlServerRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.delayMs = delayMs
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpKillAidlServerRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (delayMs != other.delayMs) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is the unknownFields hash times 37 plus the Long hash of delayMs, computed once
      // and cached in the base class unless it comes out as 0.
      result = result * 37 + delayMs.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // delayMs is always shown, so a default request prints "TtpKillAidlServerRequest{delayMs=0}".
    result += """delayMs=$delayMs"""
    return result.joinToString(prefix = "TtpKillAidlServerRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    delayMs: Long = this.delayMs,
    unknownFields: ByteString = this.unknownFields,
  ): TtpKillAidlServerRequest = TtpKillAidlServerRequest(delayMs, unknownFields)

  class Builder : Message.Builder<TtpKillAidlServerRequest, Builder>() {
    @JvmField
    var delayMs: Long = 0L

    fun delayMs(delayMs: Long): Builder {
      this.delayMs = delayMs
      return this
    }

    override fun build(): TtpKillAidlServerRequest = TtpKillAidlServerRequest(
      delayMs = delayMs,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpKillAidlServerRequest> = object : ProtoAdapter<TtpKillAidlServerRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpKillAidlServerRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpKillAidlServerRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(`value`: TtpKillAidlServerRequest): Int {
        var size = value.unknownFields.size
        // Example: delayMs = 1000 needs a 1-byte tag and a 2-byte varint, 3 bytes in all. A
        // negative delayMs takes the full 10-byte varint plus the tag, 11 bytes.
        if (value.delayMs != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.delayMs)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpKillAidlServerRequest) {
        if (value.delayMs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.delayMs)
        writer.writeBytes(value.unknownFields)
      }

      // Writing the unknown fields first on the reverse writer places them after field 1 in the
      // final bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpKillAidlServerRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.delayMs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.delayMs)
      }

      override fun decode(reader: ProtoReader): TtpKillAidlServerRequest {
        var delayMs: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            1 -> delayMs = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpKillAidlServerRequest(
          delayMs = delayMs,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps delayMs and clears only the unknown fields.
      override fun redact(`value`: TtpKillAidlServerRequest): TtpKillAidlServerRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization id for the Serializable Message base.
     */
    private const val serialVersionUID: Long = 0L
  }
}
