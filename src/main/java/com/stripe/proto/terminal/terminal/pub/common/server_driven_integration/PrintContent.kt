/*
 * Holds a proto3 print payload whose only variant is a 1-bit-per-pixel image, given as width,
 * height, raw bytes and optional file metadata. Each class has a companion ADAPTER that sizes,
 * encodes, decodes and redacts it. Decoding builds immutable instances and keeps unrecognised tags
 * as unknownFields bytes, which encoding writes back out. New values come from newBuilder/Builder
 * or copy, never by mutation. Redaction runs from PrintContent down into the image and its
 * FileMetadata, clearing the image bytes and dropping unknown bytes at each level.
 */
package com.stripe.proto.terminal.terminal.pub.common.server_driven_integration

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The single field belongs to the print_content oneof, so null means no variant is set.
 * unknownFields keeps the bytes of tags this schema does not know, so they survive a decode and
 * re-encode.
 */
class PrintContent(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.PrintContent${'$'}OneBitPerPixelImageContent#ADAPTER",
    jsonName = "oneBitPerPixelImageContent",
    oneofName = "print_content",
    schemaIndex = 0,
  )
  val one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintContent, PrintContent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the unknown bytes, so calling build() on an untouched builder yields
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same image but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintContent) return false
    if (unknownFields != other.unknownFields) return false
    if (one_bit_per_pixel_image_content != other.one_bit_per_pixel_image_content) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
   * message whose hash really works out to 0 is therefore recomputed on every call, which is
   * harmless because the message is immutable.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (one_bit_per_pixel_image_content?.hashCode() ?: 0)
      hashCode = result
    }
    return result as Int
  }

  /**
   * A null variant is left out, so an empty message prints as "PrintContent{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (one_bit_per_pixel_image_content != null) result +=
        """one_bit_per_pixel_image_content=$one_bit_per_pixel_image_content"""
    return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
  }

  fun copy(one_bit_per_pixel_image_content: OneBitPerPixelImageContent? =
      this.one_bit_per_pixel_image_content, unknownFields: ByteString = this.unknownFields):
      PrintContent = PrintContent(one_bit_per_pixel_image_content, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the build DSL. Its setters return this so calls can
   * be chained.
   */
  class Builder : Message.Builder<PrintContent, Builder>() {
    var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null

    fun one_bit_per_pixel_image_content(one_bit_per_pixel_image_content: OneBitPerPixelImageContent?):
        Builder {
      this.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
      return this
    }

    // buildUnknownFields returns whatever bytes were added through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): PrintContent = PrintContent(
      one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * OMIT_IDENTITY means that width 0, height 0, empty data and null metadata are never written,
   * which matches the checks in the adapter below. data_ is stored under the schema name "data"
   * and is marked redacted.
   */
  class OneBitPerPixelImageContent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val width: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val height: Int = 0,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      declaredName = "data",
      label = WireField.Label.OMIT_IDENTITY,
      redacted = true,
      schemaIndex = 2,
    )
    val data_: ByteString = ByteString.EMPTY,
    @field:WireField(
      tag = 4,
      adapter = "com.stripe.proto.terminal.terminal.pub.common.server_driven_integration.FileMetadata#ADAPTER",
      jsonName = "originalFileMetadata",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val original_file_metadata: FileMetadata? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OneBitPerPixelImageContent, OneBitPerPixelImageContent.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.width = width
      builder.height = height
      builder.data_ = data_
      builder.original_file_metadata = original_file_metadata
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OneBitPerPixelImageContent) return false
      if (unknownFields != other.unknownFields) return false
      if (width != other.width) return false
      if (height != other.height) return false
      if (data_ != other.data_) return false
      if (original_file_metadata != other.original_file_metadata) return false
      return true
    }

    /**
     * This uses the same 0-means-uncached scheme as PrintContent, with every field folded into the
     * hash by the multiplier 37 in declaration order.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + width.hashCode()
        result = result * 37 + height.hashCode()
        result = result * 37 + data_.hashCode()
        result = result * 37 + (original_file_metadata?.hashCode() ?: 0)
        hashCode = result
      }
      return result as Int
    }

    /**
     * The image bytes are always shown as a fixed mask, so their contents never reach toString
     * output. The dimensions are printed even when they are 0.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """width=$width"""
      result += """height=$height"""
      result += """data_=██"""
      if (original_file_metadata != null) result += """original_file_metadata=$original_file_metadata"""
      return result.joinToString(prefix = "OneBitPerPixelImageContent{", separator = ", ", postfix =
          "}")
    }

    fun copy(
      width: Int = this.width,
      height: Int = this.height,
      data_: ByteString = this.data_,
      original_file_metadata: FileMetadata? = this.original_file_metadata,
      unknownFields: ByteString = this.unknownFields,
    ): OneBitPerPixelImageContent = OneBitPerPixelImageContent(width, height, data_,
        original_file_metadata, unknownFields)

    /**
     * The defaults match the constructor defaults, so Builder().build() gives the all-default
     * image.
     */
    class Builder : Message.Builder<OneBitPerPixelImageContent, Builder>() {
      var width: Int = 0

      var height: Int = 0

      var data_: ByteString = ByteString.EMPTY

      var original_file_metadata: FileMetadata? = null

      fun width(width: Int): Builder {
        this.width = width
        return this
      }

      fun height(height: Int): Builder {
        this.height = height
        return this
      }

      fun data_(data_: ByteString): Builder {
        this.data_ = data_
        return this
      }

      fun original_file_metadata(original_file_metadata: FileMetadata?): Builder {
        this.original_file_metadata = original_file_metadata
        return this
      }

      override fun build(): OneBitPerPixelImageContent = OneBitPerPixelImageContent(
        width = width,
        height = height,
        data_ = data_,
        original_file_metadata = original_file_metadata,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OneBitPerPixelImageContent> = object :
          ProtoAdapter<OneBitPerPixelImageContent>(
        FieldEncoding.LENGTH_DELIMITED, 
        OneBitPerPixelImageContent::class, 
        "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.PrintContent.OneBitPerPixelImageContent", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
      ) {
        // This must skip exactly the same default values that encode skips, or the length prefix
        // written for the nested message would be wrong. Example: width=384, height=0, 48 data
        // bytes. Tag 1 takes 1 key byte plus 2 varint bytes (384 > 127) for 3 bytes, and tag 3
        // takes 1 key byte, 1 length byte and 48 bytes for 50. The total is 53 plus any unknown
        // bytes.
        override fun encodedSize(value: OneBitPerPixelImageContent): Int {
          var size = value.unknownFields.size
          if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
          if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
          if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3,
              value.data_)
          if (value.original_file_metadata != null) size +=
              FileMetadata.ADAPTER.encodedSizeWithTag(4, value.original_file_metadata)
          return size
        }

        // Known fields are written in ascending tag order, followed by the preserved unknown
        // bytes.
        override fun encode(writer: ProtoWriter, `value`: OneBitPerPixelImageContent) {
          if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
          if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
          if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
              value.data_)
          if (value.original_file_metadata != null) FileMetadata.ADAPTER.encodeWithTag(writer, 4,
              value.original_file_metadata)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards. Writing unknown bytes first
        // and then tags 4, 3, 2 and 1 therefore produces the same byte order as the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, `value`: OneBitPerPixelImageContent) {
          writer.writeBytes(value.unknownFields)
          if (value.original_file_metadata != null)
              FileMetadata.ADAPTER.encodeWithTag(writer, 4, value.original_file_metadata)
          if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
              value.data_)
          if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
          if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
        }

        // Locals start at the proto3 defaults, so an absent tag keeps its default. A repeated tag
        // simply overwrites the earlier value, so the last occurrence wins, and that includes the
        // metadata message.
        override fun decode(reader: ProtoReader): OneBitPerPixelImageContent {
          var width: Int = 0
          var height: Int = 0
          var data_: ByteString = ByteString.EMPTY
          var original_file_metadata: FileMetadata? = null
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              1 -> width = ProtoAdapter.INT32.decode(reader)
              2 -> height = ProtoAdapter.INT32.decode(reader)
              // Tags not handled here, including tag values outside 1 to 4, are recorded by
              // readUnknownField. endMessageAndGetUnknownFields(token) later returns them for the
              // new instance.
              3 -> data_ = ProtoAdapter.BYTES.decode(reader)
              4 -> original_file_metadata = FileMetadata.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OneBitPerPixelImageContent(
            width = width,
            height = height,
            data_ = data_,
            original_file_metadata = original_file_metadata,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Width and height are kept. The image bytes are emptied, the metadata is redacted through
        // its own adapter, and unknown bytes are dropped because their contents cannot be checked.
        override fun redact(`value`: OneBitPerPixelImageContent): OneBitPerPixelImageContent =
            value.copy(
          data_ = ByteString.EMPTY,
          original_file_metadata = value.original_file_metadata?.let(FileMetadata.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * DSL entry point. The block configures a fresh Builder, and the message is built from
       * whatever the block sets.
       */
      inline fun build(block: Builder.() -> Unit): OneBitPerPixelImageContent =
          Builder().apply(block).build()
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintContent> = object : ProtoAdapter<PrintContent>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintContent::class, 
      "type.googleapis.com/com.stripe.terminal.terminal.pub.common.server_driven_integration.PrintContent", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/terminal/pub/common/server_driven_integration/common.proto"
    ) {
      // The oneof member is passed to encodedSizeWithTag even when it is null. Wire's *WithTag
      // calls contribute nothing for a null value. Unlike the image's own fields, a non-null but
      // all-default image is still counted as a key byte plus a zero length, so the chosen variant
      // stays visible on the wire.
      override fun encodedSize(value: PrintContent): Int {
        var size = value.unknownFields.size
        size += OneBitPerPixelImageContent.ADAPTER.encodedSizeWithTag(1,
            value.one_bit_per_pixel_image_content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PrintContent) {
        OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 1,
            value.one_bit_per_pixel_image_content)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer prepends. This leaves tag 1 ahead of
      // them in the final output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PrintContent) {
        writer.writeBytes(value.unknownFields)
        OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 1,
            value.one_bit_per_pixel_image_content)
      }

      // A tag 1 seen more than once replaces the earlier image rather than merging with it.
      override fun decode(reader: ProtoReader): PrintContent {
        var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> one_bit_per_pixel_image_content =
                OneBitPerPixelImageContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintContent(
          one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // The image is redacted recursively only when present, and unknown bytes are discarded at
      // this level too.
      override fun redact(`value`: PrintContent): PrintContent = value.copy(
        one_bit_per_pixel_image_content =
            value.one_bit_per_pixel_image_content?.let(OneBitPerPixelImageContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Builds a PrintContent from a Builder configured by the block.
     */
    inline fun build(block: Builder.() -> Unit): PrintContent = Builder().apply(block).build()
  }
}
