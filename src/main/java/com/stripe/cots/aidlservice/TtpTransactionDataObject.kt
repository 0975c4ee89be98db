/*
 * Pairs a string named tag with a byte payload named value and converts the pair to and from
 * protobuf bytes. The companion ADAPTER omits either field when it equals its proto3 default, the
 * empty string or ByteString.EMPTY, and decode puts those defaults back when the fields are
 * absent. Builder, newBuilder and copy move both fields plus unknownFields without changing them.
 * The property called tag is ordinary message data, numbered 1 on the wire, and is unrelated to
 * the protobuf field numbers the adapter switches on.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class TtpTransactionDataObject(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val tag: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val value: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpTransactionDataObject, TtpTransactionDataObject.Builder>(ADAPTER, unknownFields) {
  /**
   * All three pieces of state are copied, so the builder can be edited and rebuilt without losing
   * unknown fields.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tag = tag
    builder.value = value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpTransactionDataObject) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    if (value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag.hashCode()
      // Field order matters for the hash: unknown fields first, then tag, then value, each step
      // multiplying by 37.
      result = result * 37 + value.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tag=${sanitize(tag)}"""
    // Unlike tag, the payload is not passed through sanitize. It is shown through ByteString's own
    // string form.
    result += """value=$value"""
    return result.joinToString(prefix = "TtpTransactionDataObject{", separator = ", ", postfix = "}")
  }

  fun copy(
    tag: String = this.tag,
    value: ByteString = this.value,
    unknownFields: ByteString = this.unknownFields,
  ): TtpTransactionDataObject = TtpTransactionDataObject(tag, value, unknownFields)

  class Builder : Message.Builder<TtpTransactionDataObject, Builder>() {
    @JvmField
    var tag: String = ""

    @JvmField
    var value: ByteString = ByteString.EMPTY

    fun tag(tag: String): Builder {
      this.tag = tag
      return this
    }

    fun value(value: ByteString): Builder {
      this.value = value
      return this
    }

    override fun build(): TtpTransactionDataObject = TtpTransactionDataObject(
      tag = tag,
      value = value,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpTransactionDataObject> = object : ProtoAdapter<TtpTransactionDataObject>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpTransactionDataObject::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpTransactionDataObject",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(`value`: TtpTransactionDataObject): Int {
        var size = value.unknownFields.size
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        // Worked example: a 2-byte value adds 1 key byte, 1 length byte and 2 data bytes, 4 in
        // all. An empty payload adds nothing.
        if (value.value != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpTransactionDataObject) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        if (value.value != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value)
        writer.writeBytes(value.unknownFields)
      }

      // Because the reverse writer builds output from the back, the fields are emitted as unknown
      // fields, field 2, then field 1. The final bytes therefore read field 1, field 2, unknown
      // fields, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpTransactionDataObject) {
        writer.writeBytes(value.unknownFields)
        if (value.value != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
      }

      override fun decode(reader: ProtoReader): TtpTransactionDataObject {
        var tag: String = ""
        var value: ByteString = ByteString.EMPTY
        // The lambda parameter is named fieldTag because tag is already the local that collects
        // field 1. Reusing the name would shadow it and the assignment below would be ambiguous.
        val unknownFields = reader.forEachTag { fieldTag ->
          when (fieldTag) {
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            2 -> value = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(fieldTag)
          }
        }
        return TtpTransactionDataObject(
          tag = tag,
          value = value,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked redacted, so tag and value are kept and only unknown fields are
      // dropped.
      override fun redact(`value`: TtpTransactionDataObject): TtpTransactionDataObject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
