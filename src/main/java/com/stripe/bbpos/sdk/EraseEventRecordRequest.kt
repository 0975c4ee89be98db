/*
 * Defines a proto3 message holding one unsigned 32-bit sequence number, with a builder and a Wire
 * adapter that sizes, encodes, decodes and redacts it. The adapter writes field 1 only when the
 * number is nonzero. It carries unrecognized fields through as raw bytes, so a decode followed by
 * a re-encode keeps them. newBuilder, copy and build all move those bytes along with the number.
 */
package com.stripe.bbpos.sdk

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
 * The Int holds a uint32 on the wire, so a negative value encodes as its unsigned counterpart: -1
 * becomes 4294967295 in five varint bytes.
 */
class EraseEventRecordRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY
  )
  val sequenceNumber: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EraseEventRecordRequest, EraseEventRecordRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sequenceNumber = sequenceNumber
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EraseEventRecordRequest) return false
    // Unknown fields count toward equality, so two requests with the same number but different
    // preserved bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (sequenceNumber != other.sequenceNumber) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache inherited from Message, and 0 means not yet computed, so a hash that
    // works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sequenceNumber.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """sequenceNumber=$sequenceNumber"""
    return result.joinToString(prefix = "EraseEventRecordRequest{", separator = ", ", postfix = "}")
  }

  fun copy(sequenceNumber: Int = this.sequenceNumber, unknownFields: ByteString = this.unknownFields):
      EraseEventRecordRequest = EraseEventRecordRequest(sequenceNumber, unknownFields)

  class Builder : Message.Builder<EraseEventRecordRequest, Builder>() {
    @JvmField
    var sequenceNumber: Int = 0

    fun sequenceNumber(sequenceNumber: Int): Builder {
      this.sequenceNumber = sequenceNumber
      return this
    }

    override fun build(): EraseEventRecordRequest = EraseEventRecordRequest(
      sequenceNumber = sequenceNumber,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EraseEventRecordRequest> = object : ProtoAdapter<EraseEventRecordRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      EraseEventRecordRequest::class,
      "type.googleapis.com/EraseEventRecordRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/bbpos/sdk/event_record.proto"
    ) {
      override fun encodedSize(value: EraseEventRecordRequest): Int {
        var size = value.unknownFields.size
        // Size is the tag plus a varint. A number of 5 gives 1 + 1 = 2 bytes, 300 gives 1 + 2 = 3
        // bytes, and 0 adds nothing.
        if (value.sequenceNumber != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sequenceNumber)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EraseEventRecordRequest) {
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sequenceNumber)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EraseEventRecordRequest) {
        // The reverse writer builds output from the end, so unknown fields go in first here in
        // order to land after field 1, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sequenceNumber)
      }

      override fun decode(reader: ProtoReader): EraseEventRecordRequest {
        var sequenceNumber: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> sequenceNumber = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EraseEventRecordRequest(
          sequenceNumber = sequenceNumber,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the sequence number is kept as it is.
      override fun redact(value: EraseEventRecordRequest): EraseEventRecordRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh builder and then builds, so any field body leaves unset gets its
     * default.
     */
    fun build(body: Builder.() -> Unit): EraseEventRecordRequest {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
