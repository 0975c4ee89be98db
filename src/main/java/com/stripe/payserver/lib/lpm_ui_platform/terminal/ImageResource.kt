/*
 * Holds a protobuf message with an optional image and a download URL string, and turns it to and
 * from proto3 wire bytes through the companion ADAPTER. Fields left at their defaults (null image,
 * empty URL) are not written. Tags the decoder does not recognise are kept as unknownFields and
 * written back out on encode. Builder and copy both produce new instances from these values.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.terminal.terminal.pub.message.common.ImagePb
import okio.ByteString

public class ImageResource(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.message.common.ImagePb#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val image: ImagePb? = null,
  download_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageResource, ImageResource.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "downloadUrl",
    schemaIndex = 1,
  )
  public val download_url: String = download_url

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.image = image
    builder.download_url = download_url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageResource) return false
    // Unknown bytes count toward equality, so two messages with the same image and URL but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    return image == other.image &&
        download_url == other.download_url
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that itself works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (image?.hashCode() ?: 0)
      result = result * 37 + download_url.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (image != null) result += """image=$image"""
    // The URL is always listed, even when empty, while the image appears only when set.
    result += """download_url=${sanitize(download_url)}"""
    return result.joinToString(prefix = "ImageResource{", separator = ", ", postfix = "}")
  }

  public fun copy(
    image: ImagePb? = this.image,
    download_url: String = this.download_url,
    unknownFields: ByteString = this.unknownFields,
  ): ImageResource = ImageResource(image, download_url, unknownFields)

  public class Builder : Message.Builder<ImageResource, Builder>() {
    @JvmField
    public var image: ImagePb? = null

    @JvmField
    public var download_url: String = ""

    public fun image(image: ImagePb?): Builder {
      this.image = image
      return this
    }

    public fun download_url(download_url: String): Builder {
      this.download_url = download_url
      return this
    }

    override fun build(): ImageResource = ImageResource(image, download_url, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageResource> = object : ProtoAdapter<ImageResource>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageResource::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.ImageResource", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      override fun encodedSize(`value`: ImageResource): Int {
        var size = value.unknownFields.size
        if (value.image != null) size += ImagePb.ADAPTER.encodedSizeWithTag(1, value.image)
        // The size is computed under the same conditions encode uses to skip fields, so an empty
        // URL adds nothing, just as it is never written.
        if (value.download_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.download_url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageResource) {
        if (value.image != null) ImagePb.ADAPTER.encodeWithTag(writer, 1, value.image)
        if (value.download_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.download_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the fields are written here in the
      // opposite order, giving the same bytes as the forward encode: image, then URL, then unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageResource) {
        writer.writeBytes(value.unknownFields)
        if (value.download_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.download_url)
        if (value.image != null) ImagePb.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      override fun decode(reader: ProtoReader): ImageResource {
        var image: ImagePb? = null
        var download_url: String = ""
        // forEachTag returns the unrecognised fields it collected, and if a tag repeats, the later
        // value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image = ImagePb.ADAPTER.decode(reader)
            2 -> download_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageResource(
          image = image,
          download_url = download_url,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the download URL as is, redacts the nested image through its own adapter
      // and drops every unknown field.
      override fun redact(`value`: ImageResource): ImageResource = value.copy(
        image = value.image?.let(ImagePb.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { download_url = "x" } gives a message with that URL, a null image and no
     * unknown fields.
     */
    public inline fun build(body: Builder.() -> Unit): ImageResource = Builder().apply(body).build()
  }
}
