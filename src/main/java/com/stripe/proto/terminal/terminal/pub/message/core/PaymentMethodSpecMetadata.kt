/*
 * Holds three proto3 string fields as an immutable Wire message, with a nested Builder for
 * building it field by field and a companion ADAPTER that converts between instances and protobuf
 * bytes. Encoding skips any field equal to the empty string, so an empty field and an absent one
 * read back the same. Decoding starts each field at "" and keeps tags it does not recognise as
 * unknownFields bytes, which are written back after the known fields. newBuilder, copy and build
 * all carry unknownFields through, so re-encoding a decoded message keeps tags this class does not
 * model.
 */
package com.stripe.proto.terminal.terminal.pub.message.core

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

public class PaymentMethodSpecMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val version: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "commitHash",
    schemaIndex = 2,
  )
  public val commit_hash: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PaymentMethodSpecMetadata, PaymentMethodSpecMetadata.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.version = version
    builder.commit_hash = commit_hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes take part in equality, so two messages with the same three strings but
   * different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSpecMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (version != other.version) return false
    if (commit_hash != other.commit_hash) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really is 0 is recomputed on every call. Caching relies on every field
   * being a val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + commit_hash.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to each string value before it is put into the text form.
    result += """name=${sanitize(name)}"""
    result += """version=${sanitize(version)}"""
    result += """commit_hash=${sanitize(commit_hash)}"""
    return result.joinToString(prefix = "PaymentMethodSpecMetadata{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    name: String = this.name,
    version: String = this.version,
    commit_hash: String = this.commit_hash,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodSpecMetadata = PaymentMethodSpecMetadata(name, version, commit_hash,
      unknownFields)

  /**
   * Mutable counterpart of the message; each setter returns the same Builder so calls chain, and
   * every field starts at "" to match the message defaults.
   */
  public class Builder : Message.Builder<PaymentMethodSpecMetadata, Builder>() {
    @JvmField
    public var name: String = ""

    @JvmField
    public var version: String = ""

    @JvmField
    public var commit_hash: String = ""

    public fun name(name: String): Builder {
      this.name = name
      return this
    }

    public fun version(version: String): Builder {
      this.version = version
      return this
    }

    public fun commit_hash(commit_hash: String): Builder {
      this.commit_hash = commit_hash
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
    // by newBuilder.
    override fun build(): PaymentMethodSpecMetadata = PaymentMethodSpecMetadata(
      name = name,
      version = version,
      commit_hash = commit_hash,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentMethodSpecMetadata> = object :
        ProtoAdapter<PaymentMethodSpecMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodSpecMetadata::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.message.core.PaymentMethodSpecMetadata", 
      Syntax.PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/message/core/terminal_common.proto"
    ) {
      // The size is the unknown bytes plus each non-empty field with its key and length prefix.
      // For example, name "ab" alone adds 1 key byte, 1 length byte and 2 data bytes, 4 in all. It
      // must skip exactly the fields that encode skips, or the size will not match the written
      // bytes.
      override fun encodedSize(value: PaymentMethodSpecMetadata): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        if (value.commit_hash != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.commit_hash)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: PaymentMethodSpecMetadata) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        if (value.commit_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.commit_hash)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in descending
      // order to give the same byte layout as the forward encode: fields 1, 2 and 3 first, then
      // the unknown bytes.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: PaymentMethodSpecMetadata) {
        writer.writeBytes(value.unknownFields)
        if (value.commit_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.commit_hash)
        if (value.version != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): PaymentMethodSpecMetadata {
        var name: String = ""
        var version: String = ""
        var commit_hash: String = ""
        // forEachTag loops over every tag until the message ends and returns the kept unknown
        // bytes. A tag seen twice keeps its last value, and a tag never seen leaves its field at
        // "".
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            3 -> commit_hash = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodSpecMetadata(
          name = name,
          version = version,
          commit_hash = commit_hash,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction only drops unknownFields and keeps all three
      // strings.
      override fun redact(value: PaymentMethodSpecMetadata): PaymentMethodSpecMetadata =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only helper that applies the lambda to a fresh Builder, for example build { name =
     * "x" }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): PaymentMethodSpecMetadata = Builder().apply(body).build()
  }
}
