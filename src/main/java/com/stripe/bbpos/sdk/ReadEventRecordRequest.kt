/*
 * Wraps one unsigned 32-bit sequence number that requests a single event record, and converts it
 * to and from protobuf bytes through the companion ADAPTER. Tags other than 1 are kept as
 * unknownFields and written back on encode. Changes go through copy, or through newBuilder
 * followed by Builder.build.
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
 * Abstract:
 * Request to read the event record with the specified sequence number
 */
/**
 * Proto message object for ReadEventRecordRequest
 *
 * @param sequenceNumber sequence number of the event record
 */
class ReadEventRecordRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val sequenceNumber: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ReadEventRecordRequest, ReadEventRecordRequest.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies the sequence number and the unknown-field bytes into a fresh Builder, so build()
   * returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sequenceNumber = sequenceNumber
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReadEventRecordRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (sequenceNumber != other.sequenceNumber) return false
    return true
  }

  /**
   * Zero means the hash is not yet computed. Otherwise the result is the unknownFields hash times
   * 37 plus the sequence number's hash.
   */
  override fun hashCode(): Int {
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
    return result.joinToString(prefix = "ReadEventRecordRequest{", separator = ", ", postfix = "}")
  }

  /**
   * copy(sequenceNumber = 5) keeps the existing unknown fields unless new ones are passed in.
   */
  fun copy(sequenceNumber: Int = this.sequenceNumber, unknownFields: ByteString =
      this.unknownFields): ReadEventRecordRequest = ReadEventRecordRequest(sequenceNumber,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReadEventRecordRequest> = object : ProtoAdapter<ReadEventRecordRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReadEventRecordRequest::class, 
      "type.googleapis.com/ReadEventRecordRequest", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/event_record.proto"
    ) {
      // Zero is the proto3 default and adds no bytes, so 0 and an absent field look the same on
      // the wire. Any other value costs one tag byte plus a varint, e.g. 300 takes 1 + 2 = 3
      // bytes.
      override fun encodedSize(value: ReadEventRecordRequest): Int {
        var size = value.unknownFields.size
        if (value.sequenceNumber != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.sequenceNumber)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReadEventRecordRequest) {
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sequenceNumber)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields are written first in
      // order to land after tag 1 in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: ReadEventRecordRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.sequenceNumber != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.sequenceNumber)
      }

      // Starts at 0, so a missing tag 1 decodes as 0. Any other tag is collected by forEachTag
      // into unknownFields.
      override fun decode(reader: ProtoReader): ReadEventRecordRequest {
        var sequenceNumber = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // UINT32 reads the value as unsigned, so numbers above Int.MAX_VALUE come back as
            // negative Ints with the same 32 bits.
            1 -> sequenceNumber = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReadEventRecordRequest(
          sequenceNumber = sequenceNumber,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the sequence number and drops only the unknown fields.
      override fun redact(value: ReadEventRecordRequest): ReadEventRecordRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // DSL helper, e.g. build { sequenceNumber = 7 }. The field stays 0 if body does not set it.
    fun build(body: Builder.() -> Unit): ReadEventRecordRequest = Builder().apply(body).build()
  }

  /**
   * Mutable builder whose setter returns this for chaining. build() adds any unknown fields
   * collected through addUnknownFields.
   */
  class Builder : Message.Builder<ReadEventRecordRequest, Builder>() {
    @JvmField
    var sequenceNumber: Int = 0

    fun sequenceNumber(sequenceNumber: Int): Builder {
      this.sequenceNumber = sequenceNumber
      return this
    }

    override fun build(): ReadEventRecordRequest = ReadEventRecordRequest(
      sequenceNumber = sequenceNumber,
      unknownFields = buildUnknownFields()
    )
  }
}
