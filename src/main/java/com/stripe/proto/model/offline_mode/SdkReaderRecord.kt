/*
 * Holds one reader's serial number, device type, account id, session token and a storage time as
 * an immutable proto3 message, with a Wire ProtoAdapter that converts it to and from bytes.
 * Instances come from the constructor, from copy, or from the mutable Builder, whose build() also
 * collects any buffered unknown fields; newBuilder goes the other way. The adapter writes a field
 * only when it differs from its proto3 default (empty string or zero), so encodedSize and both
 * encode methods must test the same conditions. Tags that decode does not recognize are kept in
 * unknownFields and written back out, while redact blanks the token and drops those bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field defaults to its proto3 identity value, and OMIT_IDENTITY means a field at that value
 * is never written, so after decoding an absent field cannot be told apart from one set to empty
 * or zero. stored_at is UINT64 held in a signed Long, so wire values at or above 2^63 read back as
 * negative numbers.
 */
public class SdkReaderRecord(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serialNumber",
    schemaIndex = 0
  )
  @JvmField
  public val serial_number: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceType",
    schemaIndex = 1
  )
  @JvmField
  public val device_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId",
    schemaIndex = 2
  )
  @JvmField
  public val account_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "localSessionToken",
    redacted = true,
    schemaIndex = 3
  )
  @JvmField
  public val local_session_token: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "storedAt",
    schemaIndex = 4
  )
  @JvmField
  public val stored_at: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SdkReaderRecord, SdkReaderRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown field bytes, so calling build() on an untouched builder
   * gives a record equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.serial_number = serial_number
    builder.device_type = device_type
    builder.account_id = account_id
    builder.local_session_token = local_session_token
    builder.stored_at = stored_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two records with the same known fields but different
   * preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SdkReaderRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (serial_number != other.serial_number) return false
    if (device_type != other.device_type) return false
    if (account_id != other.account_id) return false
    if (local_session_token != other.local_session_token) return false
    if (stored_at != other.stored_at) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * record whose hash really comes out as 0 recomputes it on every call. Each field is folded in
   * with multiplier 37 in tag order, so changing that order changes every hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + serial_number.hashCode()
      result = result * 37 + device_type.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + local_session_token.hashCode()
      result = result * 37 + stored_at.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize, and the token's value is never printed, only a fixed mask, so
   * logging a record does not expose it.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """serial_number=${sanitize(serial_number)}"""
    result += """device_type=${sanitize(device_type)}"""
    result += """account_id=${sanitize(account_id)}"""
    result += """local_session_token=██"""
    result += """stored_at=$stored_at"""
    return result.joinToString(prefix = "SdkReaderRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this record's value, including the unknown bytes.
   */
  public fun copy(
    serial_number: String = this.serial_number,
    device_type: String = this.device_type,
    account_id: String = this.account_id,
    local_session_token: String = this.local_session_token,
    stored_at: Long = this.stored_at,
    unknownFields: ByteString = this.unknownFields
  ): SdkReaderRecord = SdkReaderRecord(serial_number, device_type, account_id, local_session_token,
      stored_at, unknownFields)

  /**
   * Builder fields start at the same defaults as the constructor, and each setter returns this for
   * chaining.
   */
  public class Builder : Message.Builder<SdkReaderRecord, Builder>() {
    @JvmField
    public var serial_number: String = ""

    @JvmField
    public var device_type: String = ""

    @JvmField
    public var account_id: String = ""

    @JvmField
    public var local_session_token: String = ""

    @JvmField
    public var stored_at: Long = 0L

    public fun serial_number(serial_number: String): Builder {
      this.serial_number = serial_number
      return this
    }

    public fun device_type(device_type: String): Builder {
      this.device_type = device_type
      return this
    }

    public fun account_id(account_id: String): Builder {
      this.account_id = account_id
      return this
    }

    public fun local_session_token(local_session_token: String): Builder {
      this.local_session_token = local_session_token
      return this
    }

    public fun stored_at(stored_at: Long): Builder {
      this.stored_at = stored_at
      return this
    }

    // buildUnknownFields supplies the bytes collected through addUnknownFields, such as those
    // newBuilder copies across.
    public override fun build(): SdkReaderRecord = SdkReaderRecord(
      serial_number = serial_number,
      device_type = device_type,
      account_id = account_id,
      local_session_token = local_session_token,
      stored_at = stored_at,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * ADAPTER is handed to the Message superclass, which uses it for encoding; the type URL and
     * proto3 syntax identify the message for the Wire runtime.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SdkReaderRecord> = object : ProtoAdapter<SdkReaderRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      SdkReaderRecord::class, 
      "type.googleapis.com/com.stripe.proto.model.offline_mode.SdkReaderRecord", 
      PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/offline_mode/sdk_reader_data.proto"
    ) {
      // Size is the unknown bytes plus tag, length and payload for each non-default field. For
      // example, serial_number "AB" costs 1 tag byte + 1 length byte + 2 bytes = 4, and stored_at
      // 300 costs 1 tag byte + 2 varint bytes = 3.
      public override fun encodedSize(value: SdkReaderRecord): Int {
        var size = value.unknownFields.size
        if (value.serial_number != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.serial_number)
        if (value.device_type != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.device_type)
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.account_id)
        if (value.local_session_token != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.local_session_token)
        if (value.stored_at != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5,
            value.stored_at)
        return size
      }

      // Writes fields in ascending tag order and then the unknown bytes; the skip conditions must
      // match encodedSize, because a length prefix for this record is taken from that size.
      public override fun encode(writer: ProtoWriter, `value`: SdkReaderRecord) {
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.serial_number)
        if (value.device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.device_type)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_id)
        if (value.local_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.local_session_token)
        if (value.stored_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.stored_at)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes first, tag 1 last) to produce the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SdkReaderRecord) {
        writer.writeBytes(value.unknownFields)
        if (value.stored_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.stored_at)
        if (value.local_session_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.local_session_token)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_id)
        if (value.device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.device_type)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.serial_number)
      }

      // Each local starts at its default so that missing tags keep it. If a tag appears twice, the
      // later value overwrites the earlier one. forEachTag returns the bytes of every tag passed
      // to readUnknownField.
      public override fun decode(reader: ProtoReader): SdkReaderRecord {
        var serial_number: String = ""
        var device_type: String = ""
        var account_id: String = ""
        var local_session_token: String = ""
        var stored_at: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> serial_number = ProtoAdapter.STRING.decode(reader)
            2 -> device_type = ProtoAdapter.STRING.decode(reader)
            3 -> account_id = ProtoAdapter.STRING.decode(reader)
            4 -> local_session_token = ProtoAdapter.STRING.decode(reader)
            5 -> stored_at = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SdkReaderRecord(
          serial_number = serial_number,
          device_type = device_type,
          account_id = account_id,
          local_session_token = local_session_token,
          stored_at = stored_at,
          unknownFields = unknownFields
        )
      }

      // Only the token is blanked; the unknown bytes are dropped as well because their contents
      // are not known.
      public override fun redact(value: SdkReaderRecord): SdkReaderRecord = value.copy(
        local_session_token = "",
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write build { serial_number = "X"; stored_at = 1L } instead of chaining
     * setters.
     */
    public inline fun build(body: Builder.() -> Unit): SdkReaderRecord =
        Builder().apply(body).build()
  }
}
