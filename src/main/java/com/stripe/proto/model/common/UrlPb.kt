/*
 * Holds a proto3 message with a single string field, url, and the Wire ADAPTER that sizes, writes,
 * reads and redacts it. An empty url counts as the default and is never written, so decoding a
 * payload without tag 1 gives back the default. Unknown tags met while decoding are kept and
 * written back after the url field. Instances come from the constructor, copy or Builder.build,
 * and newBuilder loads the current values back into a Builder.
 */
package com.stripe.proto.model.common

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

class UrlPb(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UrlPb, UrlPb.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.url = url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlPb) return false
    // Unknown bytes count toward equality, so a decoded message with extra tags differs from one
    // built with only the same url.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is computed once and cached in the base class. A zero result is recomputed on
      // later calls, since zero marks the cache as empty.
      result = result * 37 + url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters that would otherwise blur the field boundaries in this output.
    result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "UrlPb{", separator = ", ", postfix = "}")
  }

  fun copy(
    url: String = this.url,
    unknownFields: ByteString = this.unknownFields,
  ): UrlPb = UrlPb(url, unknownFields)

  class Builder : Message.Builder<UrlPb, Builder>() {
    @JvmField
    var url: String = ""

    fun url(url: String): Builder {
      this.url = url
      return this
    }

    override fun build(): UrlPb = UrlPb(
      url = url,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlPb> = object : ProtoAdapter<UrlPb>(
      FieldEncoding.LENGTH_DELIMITED,
      UrlPb::class,
      "type.googleapis.com/com.stripe.proto.model.common.UrlPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/common/common.proto"
    ) {
      override fun encodedSize(`value`: UrlPb): Int {
        var size = value.unknownFields.size
        // Example: url "a/b" costs one key byte, one length byte and three data bytes, 5 in all. A
        // url equal to the default costs nothing.
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UrlPb) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: UrlPb) {
        writer.writeBytes(value.unknownFields)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      override fun decode(reader: ProtoReader): UrlPb {
        var url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one in the input is kept.
            1 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrlPb(
          url = url,
          unknownFields = unknownFields
        )
      }

      // Keeps url and drops only the unknown fields.
      override fun redact(`value`: UrlPb): UrlPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
