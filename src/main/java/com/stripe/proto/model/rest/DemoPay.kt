/*
 * Models a DemoPay request as a proto3 message with two optional string-wrapper fields, reader at
 * tag 1 and location at tag 2, plus any unrecognized tags. The ADAPTER decodes tags 1 and 2 into
 * these properties and keeps other tags as unknown bytes. Encoding and size calculation skip null
 * fields and append the unknown bytes after the known fields. Builder, copy and newBuilder create
 * new instances, and newBuilder keeps the unknown bytes so a rebuilt message stays equal to the
 * original.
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

public class DemoPay(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
    declaredName = "reader"
  )
  public val reader_: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 1
  )
  public val location: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DemoPay, DemoPay.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also {
    it.reader_ = reader_
    it.location = location
    // Carrying the unknown bytes over lets build() reproduce unrecognized tags unchanged.
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DemoPay) return false
    // Unknown bytes count toward equality, so matching reader_ and location values are not enough
    // on their own.
    if (unknownFields != other.unknownFields) return false
    if (reader_ != other.reader_) return false
    if (location != other.location) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with zero meaning not yet computed. Each null field
    // adds 0 before the running value is multiplied by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (reader_?.hashCode() ?: 0)
      result = result * 37 + (location?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (reader_ != null) result += "reader_=$reader_"
    if (location != null) result += "location=$location"
    // Null fields are skipped, so a message with only location "x" prints as DemoPay{location=x}.
    return result.joinToString(prefix = "DemoPay{", separator = ", ", postfix = "}")
  }

  public fun copy(
    reader_: String? = this.reader_,
    location: String? = this.location,
    unknownFields: ByteString = this.unknownFields
  ): DemoPay = DemoPay(reader_, location, unknownFields)

  public class Builder : Message.Builder<DemoPay, Builder>() {
    public var reader_: String? = null

    public var location: String? = null

    // Each setter returns the same Builder so calls can be chained, for example
    // Builder().reader_("a").location("b").build().
    public fun reader_(reader_: String?): Builder = apply { this.reader_ = reader_ }

    public fun location(location: String?): Builder = apply { this.location = location }

    override fun build(): DemoPay = DemoPay(
      reader_ = reader_,
      location = location,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DemoPay> = object : ProtoAdapter<DemoPay>(
      FieldEncoding.LENGTH_DELIMITED, 
      DemoPay::class, 
      "type.googleapis.com/com.stripe.proto.model.rest.DemoPay", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/model/rest/mainland_payments.proto"
    ) {
      override fun encodedSize(value: DemoPay): Int {
        var size = value.unknownFields.size
        // The size is the raw unknown bytes plus the tagged wrapper size of each non-null field,
        // which is exactly what encode writes.
        if (value.reader_ != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1,
            value.reader_)
        if (value.location != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2,
            value.location)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DemoPay) {
        if (value.reader_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.reader_)
        if (value.location != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.location)
        // The forward order is tag 1, then tag 2, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DemoPay) {
        // The reverse writer builds its output from the end, so it writes unknown bytes, then
        // location, then reader_. The result reads tag 1, tag 2, unknown, the same as the forward
        // encoder.
        writer.writeBytes(value.unknownFields)
        if (value.location != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.location)
        if (value.reader_ != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1,
            value.reader_)
      }

      override fun decode(reader: ProtoReader): DemoPay {
        var reader_: String? = null
        var location: String? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, and these become
        // the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reader_ = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> location = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DemoPay(
          reader_ = reader_,
          location = location,
          unknownFields = unknownFields
        )
      }

      // Each non-null string goes through the wrapper adapter's redact, null fields stay null, and
      // the unknown bytes are always cleared.
      override fun redact(value: DemoPay): DemoPay = value.copy(
        reader_ = value.reader_?.let(ProtoAdapter.STRING_VALUE::redact),
        location = value.location?.let(ProtoAdapter.STRING_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and builds it, for example build { location = "x" }.
     */
    public fun build(body: Builder.() -> Unit): DemoPay = Builder().apply(body).build()
  }
}
