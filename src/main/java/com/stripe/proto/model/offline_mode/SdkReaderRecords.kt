/*
 * Bundles a list of SdkReaderRecord values with an account id as a proto3 message and a Wire
 * adapter. Each record is repeated under tag 1 and encoded, decoded and redacted by delegating to
 * SdkReaderRecord.ADAPTER, so each element's byte layout and token masking come from that class.
 * The Builder holds a plain list reference until build(), and the constructor stores the list
 * through immutableCopyOf. Unknown tags survive a decode and encode round trip but are removed by
 * redact.
 */
package com.stripe.proto.model.offline_mode

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * records is a plain constructor parameter, not a property; the public records property below is
 * set from immutableCopyOf rather than from the argument itself.
 */
public class SdkReaderRecords(
  records: List<SdkReaderRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId",
    schemaIndex = 1
  )
  @JvmField
  public val account_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SdkReaderRecords, SdkReaderRecords.Builder>(ADAPTER, unknownFields) {
  /**
   * A REPEATED field has no identity check: an empty list writes nothing, and each element is
   * written as its own tag 1 entry.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.model.offline_mode.SdkReaderRecord#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  @JvmField
  public val records: List<SdkReaderRecord> = immutableCopyOf("records", records)

  /**
   * This passes the message's list to the builder as is; assigning builder.records directly skips
   * the null check that the records() setter makes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.records = records
    builder.account_id = account_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality compares elements in order using SdkReaderRecord.equals, so the same records in
   * a different order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SdkReaderRecords) return false
    if (unknownFields != other.unknownFields) return false
    if (records != other.records) return false
    if (account_id != other.account_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + records.hashCode()
      result = result * 37 + account_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Records are left out when the list is empty; otherwise each element prints through its own
   * toString, which masks its token.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (records.isNotEmpty()) result += """records=$records"""
    result += """account_id=${sanitize(account_id)}"""
    return result.joinToString(prefix = "SdkReaderRecords{", separator = ", ", postfix = "}")
  }

  public fun copy(
    records: List<SdkReaderRecord> = this.records,
    account_id: String = this.account_id,
    unknownFields: ByteString = this.unknownFields
  ): SdkReaderRecords = SdkReaderRecords(records, account_id, unknownFields)

  public class Builder : Message.Builder<SdkReaderRecords, Builder>() {
    @JvmField
    public var records: List<SdkReaderRecord> = emptyList()

    @JvmField
    public var account_id: String = ""

    // checkElementsNotNull rejects a list that contains null, which matters for Java callers where
    // the element type is not enforced.
    public fun records(records: List<SdkReaderRecord>): Builder {
      checkElementsNotNull(records)
      this.records = records
      return this
    }

    public fun account_id(account_id: String): Builder {
      this.account_id = account_id
      return this
    }

    public override fun build(): SdkReaderRecords = SdkReaderRecords(
      records = records,
      account_id = account_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SdkReaderRecords> = object : ProtoAdapter<SdkReaderRecords>(
      FieldEncoding.LENGTH_DELIMITED, 
      SdkReaderRecords::class, 
      "type.googleapis.com/com.stripe.proto.model.offline_mode.SdkReaderRecords", 
      PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/offline_mode/sdk_reader_data.proto"
    ) {
      // The repeated adapter adds a tag, a length prefix and a body for each element. For example,
      // one record whose body is 4 bytes adds 1 + 1 + 4 = 6.
      public override fun encodedSize(value: SdkReaderRecords): Int {
        var size = value.unknownFields.size
        size += SdkReaderRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.records)
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.account_id)
        return size
      }

      // Records come first, then account_id, then the unknown bytes, matching the order of the
      // size calculation.
      public override fun encode(writer: ProtoWriter, `value`: SdkReaderRecords) {
        SdkReaderRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.records)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run backwards to give the same layout
      // as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SdkReaderRecords) {
        writer.writeBytes(value.unknownFields)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        SdkReaderRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.records)
      }

      // Each tag 1 entry appends a record, so the list keeps its wire order; a repeated tag 2
      // keeps only the last value.
      public override fun decode(reader: ProtoReader): SdkReaderRecords {
        val records = mutableListOf<SdkReaderRecord>()
        var account_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> records.add(SdkReaderRecord.ADAPTER.decode(reader))
            2 -> account_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SdkReaderRecords(
          records = records,
          account_id = account_id,
          unknownFields = unknownFields
        )
      }

      // Each record is redacted through SdkReaderRecord.ADAPTER, so its token is blanked;
      // account_id is kept, and the unknown bytes are dropped.
      public override fun redact(value: SdkReaderRecords): SdkReaderRecords = value.copy(
        records = value.records.redactElements(SdkReaderRecord.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write build { account_id = "a"; records = list }, where setting the property
     * skips the null check that the records() setter makes.
     */
    public inline fun build(body: Builder.() -> Unit): SdkReaderRecords =
        Builder().apply(body).build()
  }
}
