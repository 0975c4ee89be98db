/*
 * Represents a reader's local session token as an immutable proto3 message with two unsigned
 * 64-bit numbers and four strings, and converts it to and from protobuf bytes through the
 * companion ADAPTER. Values pass unchanged between the constructor, copy, Builder and newBuilder,
 * and tags the decoder does not know are carried along as raw unknownFields bytes and written back
 * on encode. The token string is the one field marked redacted: toString never prints it and
 * redact returns a copy with it emptied, while encode, equals and hashCode still use the real
 * value.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Local session token of a reader. The token value is redacted in toString and redact.
 */
public class LocalSessionToken(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId",
    schemaIndex = 1,
  )
  public val account_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "serialNumber",
    schemaIndex = 2,
  )
  public val serial_number: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deviceType",
    schemaIndex = 3,
  )
  public val device_type: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    redacted = true,
    schemaIndex = 4,
  )
  public val token: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createdAt",
    schemaIndex = 5,
  )
  public val created_at: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalSessionToken, LocalSessionToken.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all six fields and the unknown bytes, including the real token, so a builder made from
   * an existing message holds the unmasked token value.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.account_id = account_id
    builder.serial_number = serial_number
    builder.device_type = device_type
    builder.token = token
    builder.created_at = created_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Every field, the token included, and the unknown bytes must match; the reference check first
   * skips all field comparisons when both sides are the same object.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalSessionToken) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (account_id != other.account_id) return false
    if (serial_number != other.serial_number) return false
    if (device_type != other.device_type) return false
    if (token != other.token) return false
    if (created_at != other.created_at) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode property, with 0 meaning not yet computed;
   * starting from the unknownFields hash, each field in tag order is folded in as result * 37 +
   * field hash, so the order of these steps matters. Long fields use Long.hashCode, which mixes
   * the upper and lower 32 bits.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + serial_number.hashCode()
      result = result * 37 + device_type.hashCode()
      result = result * 37 + token.hashCode()
      result = result * 37 + created_at.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """account_id=${sanitize(account_id)}"""
    result += """serial_number=${sanitize(serial_number)}"""
    result += """device_type=${sanitize(device_type)}"""
    // The token is shown as a fixed mask whatever its value, even when empty, so printed messages
    // never reveal it; the other strings go through sanitize.
    result += """token=██"""
    result += """created_at=$created_at"""
    return result.joinToString(prefix = "LocalSessionToken{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value; redact relies on this to change only token and
   * unknownFields.
   */
  public fun copy(
    id: Long = this.id,
    account_id: String = this.account_id,
    serial_number: String = this.serial_number,
    device_type: String = this.device_type,
    token: String = this.token,
    created_at: Long = this.created_at,
    unknownFields: ByteString = this.unknownFields,
  ): LocalSessionToken = LocalSessionToken(
    id = id,
    account_id = account_id,
    serial_number = serial_number,
    device_type = device_type,
    token = token,
    created_at = created_at,
    unknownFields = unknownFields
  )

  /**
   * Fields start at the proto3 defaults, so a field that is never set is omitted when the built
   * message is encoded.
   */
  public class Builder : Message.Builder<LocalSessionToken, Builder>() {
    // @JvmField exposes each property as a plain public field to Java callers, alongside the
    // chaining setter methods below.
    @JvmField
    public var id: Long = 0L

    @JvmField
    public var account_id: String = ""

    @JvmField
    public var serial_number: String = ""

    @JvmField
    public var device_type: String = ""

    @JvmField
    public var token: String = ""

    @JvmField
    public var created_at: Long = 0L

    // Each setter assigns one field and returns the same builder so calls can be chained; nothing
    // is validated, so any Long, negative ones included, is accepted for the uint64 fields.
    public fun id(id: Long): Builder {
      this.id = id
      return this
    }

    public fun account_id(account_id: String): Builder {
      this.account_id = account_id
      return this
    }

    public fun serial_number(serial_number: String): Builder {
      this.serial_number = serial_number
      return this
    }

    public fun device_type(device_type: String): Builder {
      this.device_type = device_type
      return this
    }

    public fun token(token: String): Builder {
      this.token = token
      return this
    }

    public fun created_at(created_at: Long): Builder {
      this.created_at = created_at
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, as newBuilder does, so
    // unrecognized data survives a newBuilder-then-build round trip.
    public override fun build(): LocalSessionToken = LocalSessionToken(
      id = id,
      account_id = account_id,
      serial_number = serial_number,
      device_type = device_type,
      token = token,
      created_at = created_at,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LocalSessionToken> = object : ProtoAdapter<LocalSessionToken>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalSessionToken::class, 
      "type.googleapis.com/com.stripe.proto.model.offline_mode.LocalSessionToken", 
      PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/offline_mode/local_session_token.proto"
    ) {
      // Adds each field only when it differs from its proto3 default, mirroring encode, so the
      // size matches the bytes written. UINT64 is a varint: id = 300 needs two value bytes plus
      // one tag byte, 3 in all, while a negative Long, read as a value of 2^63 or more, takes ten
      // value bytes.
      public override fun encodedSize(value: LocalSessionToken): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_id)
        if (value.serial_number != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial_number)
        if (value.device_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_type)
        if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.token)
        if (value.created_at != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.created_at)
        return size
      }

      // Writes the fields in ascending tag order and then the unknown bytes; the token is written
      // in full, since only toString and redact mask it.
      public override fun encode(writer: ProtoWriter, value: LocalSessionToken) {
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number)
        if (value.device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_type)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        if (value.created_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.created_at)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode: the reverse writer prepends, so writing the unknown bytes
      // first and then tags 6 down to 1 gives the same final layout as the forward writer.
      public override fun encode(writer: ReverseProtoWriter, value: LocalSessionToken) {
        writer.writeBytes(value.unknownFields)
        if (value.created_at != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.created_at)
        if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.token)
        if (value.device_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_type)
        if (value.serial_number != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial_number)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
      }

      // Each field starts at its default, so absent tags decode as 0 or empty, and a repeated tag
      // overwrites the earlier value. A uint64 of 2^63 or more lands in the Long as a negative
      // number.
      public override fun decode(reader: ProtoReader): LocalSessionToken {
        var id: Long = 0L
        var account_id: String = ""
        var serial_number: String = ""
        var device_type: String = ""
        var token: String = ""
        var created_at: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.UINT64.decode(reader)
            2 -> account_id = ProtoAdapter.STRING.decode(reader)
            3 -> serial_number = ProtoAdapter.STRING.decode(reader)
            4 -> device_type = ProtoAdapter.STRING.decode(reader)
            5 -> token = ProtoAdapter.STRING.decode(reader)
            6 -> created_at = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalSessionToken(
          id = id,
          account_id = account_id,
          serial_number = serial_number,
          device_type = device_type,
          token = token,
          created_at = created_at,
          unknownFields = unknownFields
        )
      }

      // Empties the redacted token and drops the unknown bytes, whose contents cannot be checked;
      // the other five fields are kept as they are.
      public override fun redact(value: LocalSessionToken): LocalSessionToken = value.copy(
        token = "",
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds a message by applying the lambda to a fresh Builder, for example build { id = 1L;
     * token = "t" }.
     */
    public inline fun build(block: Builder.() -> Unit): LocalSessionToken = Builder().apply(block).build()

    private const val serialVersionUID: Long = 0L
  }
}
