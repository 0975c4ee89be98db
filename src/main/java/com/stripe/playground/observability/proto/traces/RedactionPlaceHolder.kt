/*
 * Carries two boolean flags, redacted and malformed, as a proto3 message with an adapter that
 * writes and reads it as protobuf bytes. A flag that is false is not written to the wire, and a
 * field missing on decode comes back as false. The Builder, newBuilder and copy move the same two
 * flags and the unknown bytes between mutable and immutable forms.
 */
package com.stripe.playground.observability.proto.traces

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class RedactionPlaceHolder(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val redacted: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  public val malformed: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RedactionPlaceHolder, RedactionPlaceHolder.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.redacted = redacted
    builder.malformed = malformed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields count too, so equal flags with different preserved extra bytes still compare
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RedactionPlaceHolder) return false
    if (unknownFields != other.unknownFields) return false
    if (redacted != other.redacted) return false
    if (malformed != other.malformed) return false
    return true
  }

  /**
   * The value is cached in the inherited field, and 0 means not yet computed. With redacted true
   * and malformed false, the result is u*37*37 + 1231*37 + 1237, where u is the unknownFields hash
   * and 1231 and 1237 are the standard Boolean hashes.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + redacted.hashCode()
      result = result * 37 + malformed.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both flags are always printed, even when false, giving for example
   * "RedactionPlaceHolder{redacted=false, malformed=false}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "redacted=$redacted"
    result += "malformed=$malformed"
    return result.joinToString(prefix = "RedactionPlaceHolder{", separator = ", ", postfix = "}")
  }

  public fun copy(
    redacted: Boolean = this.redacted,
    malformed: Boolean = this.malformed,
    unknownFields: ByteString = this.unknownFields,
  ): RedactionPlaceHolder = RedactionPlaceHolder(redacted, malformed, unknownFields)

  public class Builder : Message.Builder<RedactionPlaceHolder, Builder>() {
    @JvmField
    public var redacted: Boolean = false

    @JvmField
    public var malformed: Boolean = false

    public fun redacted(redacted: Boolean): Builder {
      this.redacted = redacted
      return this
    }

    public fun malformed(malformed: Boolean): Builder {
      this.malformed = malformed
      return this
    }

    // The unknown bytes gathered through addUnknownFields are folded into the new message.
    public override fun build(): RedactionPlaceHolder {
      
      return RedactionPlaceHolder(
        redacted = redacted,
        malformed = malformed,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RedactionPlaceHolder> = object :
        ProtoAdapter<RedactionPlaceHolder>(
      FieldEncoding.LENGTH_DELIMITED, 
      RedactionPlaceHolder::class, 
      "type.googleapis.com/com.stripe.terminal.redaction.RedactionPlaceHolder", 
      Syntax.PROTO_3, 
      null, 
      "redaction_placeholder.proto"
    ) {
      // Each true flag costs one key byte plus one varint byte. With both flags true and no
      // unknown bytes, the size is 4, and with both false it is only the unknown bytes.
      public override fun encodedSize(`value`: RedactionPlaceHolder): Int {
        var size = value.unknownFields.size
        if (value.redacted != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.redacted)
        if (value.malformed != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.malformed)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RedactionPlaceHolder) {
        if (value.redacted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.redacted)
        if (value.malformed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.malformed)
        writer.writeBytes(value.unknownFields)
      }

      // The writer fills from the end backwards, so field 2 goes before field 1 here. That way the
      // finished bytes read field 1 first, as the forward encode writes them.
      public override fun encode(writer: ReverseProtoWriter, `value`: RedactionPlaceHolder) {
        writer.writeBytes(value.unknownFields)
        if (value.malformed != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.malformed)
        if (value.redacted != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.redacted)
      }

      // Fields start at false and stay false when their tag is absent. If a tag occurs twice, the
      // later value wins.
      public override fun decode(reader: ProtoReader): RedactionPlaceHolder {
        var redacted: Boolean = false
        var malformed: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> redacted = ProtoAdapter.BOOL.decode(reader)
            2 -> malformed = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RedactionPlaceHolder(
          redacted = redacted,
          malformed = malformed,
          unknownFields = unknownFields
        )
      }

      // Neither flag is changed. Only the preserved unknown bytes are cleared.
      public override fun redact(`value`: RedactionPlaceHolder): RedactionPlaceHolder =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a new Builder and builds it, for example build { malformed = true }.
     */
    public inline fun build(body: Builder.() -> Unit): RedactionPlaceHolder = Builder().apply(body).build()
  }
}
