/*
 * Holds a codename and a metadata proto version number as an immutable proto3 message and converts
 * it to and from protobuf bytes through Wire. The Builder, copy and the constructor all produce
 * the same immutable type, and the companion ADAPTER sizes, encodes and decodes it. Fields equal
 * to their defaults, the empty string and 0, are never written, and unrecognized tags are carried
 * in unknownFields across a decode and re-encode.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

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

public class Metadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val codename: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "metadataProtoVersion",
    schemaIndex = 1,
  )
  public val metadata_proto_version: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Metadata, Metadata.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.codename = codename
    builder.metadata_proto_version = metadata_proto_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Metadata) return false
    if (unknownFields != other.unknownFields) return false
    if (codename != other.codename) return false
    if (metadata_proto_version != other.metadata_proto_version) return false
    return true
  }

  /**
   * The result is cached after the first computation in the inherited hashCode field; a zero
   * result looks the same as not yet computed, so it is recomputed each time.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + codename.hashCode()
      // Int.hashCode returns the value itself, so version 3 adds exactly 3 after the multiply by
      // 37.
      result = result * 37 + metadata_proto_version.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The int is printed directly, while the string goes through sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """codename=${sanitize(codename)}"""
    result += """metadata_proto_version=$metadata_proto_version"""
    return result.joinToString(prefix = "Metadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    codename: String = this.codename,
    metadata_proto_version: Int = this.metadata_proto_version,
    unknownFields: ByteString = this.unknownFields,
  ): Metadata = Metadata(codename, metadata_proto_version, unknownFields)

  /**
   * Setters assign and return the same Builder; build passes the current fields and any added
   * unknown bytes.
   */
  public class Builder : Message.Builder<Metadata, Builder>() {
    @JvmField
    public var codename: String = ""

    @JvmField
    public var metadata_proto_version: Int = 0

    public fun codename(codename: String): Builder {
      this.codename = codename
      return this
    }

    public fun metadata_proto_version(metadata_proto_version: Int): Builder {
      this.metadata_proto_version = metadata_proto_version
      return this
    }

    public override fun build(): Metadata = Metadata(codename, metadata_proto_version,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Metadata> = object : ProtoAdapter<Metadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      Metadata::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.Metadata", 
      PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // For codename "ab" and version 1, tag 1 takes 1 tag byte, 1 length byte and 2 data bytes,
      // and tag 2 takes 1 tag byte and 1 varint byte, for 6 plus any unknown bytes.
      public override fun encodedSize(value: Metadata): Int {
        var size = value.unknownFields.size
        if (value.codename != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.codename)
        // A version of 0 adds nothing; a negative version, written as an INT32 varint, takes ten
        // bytes plus the tag.
        if (value.metadata_proto_version != 0) size +=
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.metadata_proto_version)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Metadata): Unit {
        if (value.codename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.codename)
        if (value.metadata_proto_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.metadata_proto_version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer expects fields in reverse order.
      public override fun encode(writer: ReverseProtoWriter, value: Metadata): Unit {
        // Writing the unknown bytes first and tag 1 last makes the finished output read tag 1, tag
        // 2, then the unknown bytes, as in the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.metadata_proto_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2,
            value.metadata_proto_version)
        if (value.codename != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.codename)
      }

      // Any tag missing from the input leaves its proto3 default, the empty string or 0.
      public override fun decode(reader: ProtoReader): Metadata {
        var codename: String = ""
        var metadata_proto_version: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> codename = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 2 overwrites the earlier value, so the last occurrence wins.
            2 -> metadata_proto_version = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Metadata(
          codename = codename,
          metadata_proto_version = metadata_proto_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; codename and version are kept unchanged.
      public override fun redact(`value`: Metadata): Metadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builder shortcut for Kotlin only, hidden from Java by JvmSynthetic; for example,
     * Metadata.build { metadata_proto_version = 2 }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): Metadata = Builder().apply(body).build()
  }
}
