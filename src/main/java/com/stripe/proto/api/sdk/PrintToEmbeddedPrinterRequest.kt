/*
 * Models a print request as a tree of immutable protobuf messages whose content holds either HTML
 * text or a packed one-bit bitmap, never both. Each message class works with a mutable Builder and
 * a companion ADAPTER that does the wire encoding. Outer adapters pass their nested fields to the
 * inner adapters, so encoding and decoding run from the request through PrintContent down to the
 * leaf messages. Tags that no adapter recognises are kept as unknownFields and survive decode,
 * copy, newBuilder and re-encode. redact returns copies with the HTML text and bitmap bytes
 * emptied and the unknown fields dropped, so they can be logged.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * A request to print content to an embedded printer.
 */
public class PrintToEmbeddedPrinterRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  public val content: PrintContent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintToEmbeddedPrinterRequest, PrintToEmbeddedPrinterRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the content reference and the unknown fields into a fresh Builder, so build() on an
   * unchanged builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.content = content
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality is by value and includes unknownFields, so two requests with the same content still
   * differ if one carried unrecognised tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintToEmbeddedPrinterRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (content != other.content) return false
    return true
  }

  /**
   * The result is cached in the hashCode field inherited from Message, and 0 means not yet
   * computed. A message whose real hash is 0 is therefore recomputed on every call. The cache is
   * safe only because every field is a read-only val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (content?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a request without content prints as
   * PrintToEmbeddedPrinterRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (content != null) result += """content=$content"""
    return result.joinToString(prefix = "PrintToEmbeddedPrinterRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Unknown fields carry over unless they are passed explicitly. redact relies on this by
   * overriding them with ByteString.EMPTY.
   */
  public fun copy(content: PrintContent? = this.content, unknownFields: ByteString =
      this.unknownFields): PrintToEmbeddedPrinterRequest =
      PrintToEmbeddedPrinterRequest(content, unknownFields)

  public class Builder : Message.Builder<PrintToEmbeddedPrinterRequest, Builder>() {
    @JvmField
    public var content: PrintContent? = null

    public fun content(content: PrintContent?): Builder {
      this.content = content
      return this
    }

    // buildUnknownFields() gathers whatever was given to addUnknownFields, such as the unknown
    // fields copied in by newBuilder().
    override fun build(): PrintToEmbeddedPrinterRequest = PrintToEmbeddedPrinterRequest(
        content,
        buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Wire adapter for the request: it is length-delimited because it is a message, registered
     * under its type URL with proto3 syntax, and has no identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintToEmbeddedPrinterRequest> = object :
        ProtoAdapter<PrintToEmbeddedPrinterRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintToEmbeddedPrinterRequest::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // Must agree byte for byte with both encode overloads, because writers use this size for the
      // length prefix when the message is nested. A null content adds nothing.
      override fun encodedSize(value: PrintToEmbeddedPrinterRequest): Int {
        var size = value.unknownFields.size
        if (value.content != null) size += PrintContent.ADAPTER.encodedSizeWithTag(1, value.content)
        return size
      }

      // Forward writer: content under tag 1 first, then the raw unknown-field bytes appended
      // unchanged.
      override fun encode(writer: ProtoWriter, value: PrintToEmbeddedPrinterRequest) {
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in the opposite
      // order. The finished bytes then match the forward overload: tag 1 first, unknown fields
      // last.
      override fun encode(writer: ReverseProtoWriter, value: PrintToEmbeddedPrinterRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1, value.content)
      }

      // forEachTag loops over every tag until the message ends and returns the bytes collected by
      // readUnknownField as the unknownFields value.
      override fun decode(reader: ProtoReader): PrintToEmbeddedPrinterRequest {
        var content: PrintContent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence replaces the earlier one, so the
            // last one wins.
            1 -> content = PrintContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintToEmbeddedPrinterRequest(
          content = content,
          unknownFields = unknownFields
        )
      }

      // Recurses into PrintContent's redact, which empties the nested HTML or bitmap bytes, and
      // drops unknown fields because they could hold anything.
      override fun redact(value: PrintToEmbeddedPrinterRequest): PrintToEmbeddedPrinterRequest =
          value.copy(
        content = value.content?.let(PrintContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Keeps the Java serialization id of the message fixed at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Lets Kotlin callers write PrintToEmbeddedPrinterRequest.build { content = ... } rather than
     * chaining Builder calls.
     */
    public inline fun build(body: Builder.() -> Unit): PrintToEmbeddedPrinterRequest =
        Builder().apply(body).build()
  }

  /**
   * The content to print.
   *
   * At most one of `html_content`, `one_bit_per_pixel_image_content` may be non-null.
   */
  public class PrintContent(
    @field:WireField(
      tag = 1,
      adapter =
          "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent${'$'}HtmlContent#ADAPTER",
      jsonName = "htmlContent",
      oneofName = "print_content",
      schemaIndex = 0,
    )
    @JvmField
    public val html_content: HtmlContent? = null,
    @field:WireField(
      tag = 2,
      adapter =
          "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest${'$'}PrintContent${'$'}OneBitPerPixelImageContent#ADAPTER",
      jsonName = "oneBitPerPixelImageContent",
      oneofName = "print_content",
      schemaIndex = 1,
    )
    @JvmField
    public val one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PrintContent, PrintContent.Builder>(ADAPTER, unknownFields) {
    /**
     * Enforces the print_content oneof. Passing both variants, whether from a constructor, a
     * Builder whose fields were assigned directly, or bytes carrying both tag 1 and tag 2, throws
     * IllegalArgumentException. Neither variant is allowed.
     */
    init {
      require(countNonNull(html_content, one_bit_per_pixel_image_content) <= 1) {
          "At most one of html_content, one_bit_per_pixel_image_content may be non-null" }
    }

    /**
     * Copies both variants, at most one of which is non-null, so a later setter on the builder
     * still clears the other one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.html_content = html_content
      builder.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares both oneof variants and the unknown fields. Two instances that both have neither
     * variant set are equal if their unknown fields match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintContent) return false
      if (unknownFields != other.unknownFields) return false
      if (html_content != other.html_content) return false
      if (one_bit_per_pixel_image_content != other.one_bit_per_pixel_image_content) return false
      return true
    }

    /**
     * Same 37-multiplier cache scheme as the request. A null variant adds 0 before the next
     * multiplication.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (html_content?.hashCode() ?: 0)
        result = result * 37 + (one_bit_per_pixel_image_content?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (html_content != null) result += """html_content=$html_content"""
      if (one_bit_per_pixel_image_content != null) result +=
          """one_bit_per_pixel_image_content=$one_bit_per_pixel_image_content"""
      return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
    }

    /**
     * Changing one variant without nulling the other makes the constructor's oneof check throw.
     * For example, copy(html_content = h) on an instance holding a bitmap fails.
     */
    public fun copy(html_content: HtmlContent? = this.html_content,
        one_bit_per_pixel_image_content: OneBitPerPixelImageContent? =
        this.one_bit_per_pixel_image_content, unknownFields: ByteString = this.unknownFields):
        PrintContent = PrintContent(html_content, one_bit_per_pixel_image_content, unknownFields)

    public class Builder : Message.Builder<PrintContent, Builder>() {
      @JvmField
      public var html_content: HtmlContent? = null

      @JvmField
      public var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null

      // Setting one variant clears the other, so the last setter called decides which one build()
      // keeps. This works only through these methods and not through direct field assignment.
      public fun html_content(html_content: HtmlContent?): Builder {
        this.html_content = html_content
        this.one_bit_per_pixel_image_content = null
        return this
      }

      // Mirror of html_content(): stores the bitmap and nulls html_content, so the oneof check in
      // init passes.
      public fun one_bit_per_pixel_image_content(one_bit_per_pixel_image_content:
          OneBitPerPixelImageContent?): Builder {
        this.one_bit_per_pixel_image_content = one_bit_per_pixel_image_content
        this.html_content = null
        return this
      }

      override fun build(): PrintContent = PrintContent(
          html_content,
          one_bit_per_pixel_image_content,
          buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintContent> = object : ProtoAdapter<PrintContent>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintContent::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // There is no null check here. Wire's encodedSizeWithTag returns 0 for a null value, so an
        // unset variant adds no bytes.
        override fun encodedSize(value: PrintContent): Int {
          var size = value.unknownFields.size
          size += HtmlContent.ADAPTER.encodedSizeWithTag(1, value.html_content)
          size += OneBitPerPixelImageContent.ADAPTER.encodedSizeWithTag(2,
              value.one_bit_per_pixel_image_content)
          return size
        }

        // encodeWithTag writes nothing for null, so at most one of the two tags reaches the
        // output.
        override fun encode(writer: ProtoWriter, value: PrintContent) {
          HtmlContent.ADAPTER.encodeWithTag(writer, 1, value.html_content)
          OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 2,
              value.one_bit_per_pixel_image_content)
          writer.writeBytes(value.unknownFields)
        }

        // Writes in reverse order (unknown fields, tag 2, tag 1) because the writer prepends, so
        // the final order is tag 1, tag 2, unknown fields.
        override fun encode(writer: ReverseProtoWriter, value: PrintContent) {
          writer.writeBytes(value.unknownFields)
          OneBitPerPixelImageContent.ADAPTER.encodeWithTag(writer, 2,
              value.one_bit_per_pixel_image_content)
          HtmlContent.ADAPTER.encodeWithTag(writer, 1, value.html_content)
        }

        // Both variables start null. A stream that contains both tags sets both, and the
        // constructor call below then throws rather than choosing one.
        override fun decode(reader: ProtoReader): PrintContent {
          var html_content: HtmlContent? = null
          var one_bit_per_pixel_image_content: OneBitPerPixelImageContent? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> html_content = HtmlContent.ADAPTER.decode(reader)
              2 -> one_bit_per_pixel_image_content =
                  OneBitPerPixelImageContent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintContent(
            html_content = html_content,
            one_bit_per_pixel_image_content = one_bit_per_pixel_image_content,
            unknownFields = unknownFields
          )
        }

        // Redacts whichever variant is present through its own adapter. The oneof stays valid
        // because a null variant stays null.
        override fun redact(value: PrintContent): PrintContent = value.copy(
          html_content = value.html_content?.let(HtmlContent.ADAPTER::redact),
          one_bit_per_pixel_image_content = value.one_bit_per_pixel_image_content?.let(
              OneBitPerPixelImageContent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      public inline fun build(body: Builder.() -> Unit): PrintContent = Builder().apply(body).build()
    }

    /**
     * HTML content to print.
     */
    public class HtmlContent(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        schemaIndex = 0,
      )
      @JvmField
      public val html: String = "",
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<HtmlContent, HtmlContent.Builder>(ADAPTER, unknownFields) {
      /**
       * Carries the html text and unknown fields over to a new Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.html = html
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares the html text exactly, including whitespace, along with the unknown fields.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HtmlContent) return false
        if (unknownFields != other.unknownFields) return false
        if (html != other.html) return false
        return true
      }

      /**
       * Folds the html string's hash into the cached value. An empty html still contributes its
       * string hash.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + html.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * Always prints a fixed placeholder instead of the html text, because the field is marked
       * redacted. Logging this message therefore never exposes the content.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """html=██"""
        return result.joinToString(prefix = "HtmlContent{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps the unknown fields unless they are overridden. redact uses this to blank both html
       * and unknown fields.
       */
      public fun copy(html: String = this.html, unknownFields: ByteString = this.unknownFields):
          HtmlContent = HtmlContent(html, unknownFields)

      public class Builder : Message.Builder<HtmlContent, Builder>() {
        @JvmField
        public var html: String = ""

        public fun html(html: String): Builder {
          this.html = html
          return this
        }

        // build() accepts the default empty html. Nothing checks that the text is non-empty or
        // well-formed.
        override fun build(): HtmlContent = HtmlContent(
            html,
            buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<HtmlContent> = object : ProtoAdapter<HtmlContent>(
          FieldEncoding.LENGTH_DELIMITED, 
          HtmlContent::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent.HtmlContent", 
          PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Proto3 identity rule: an empty html contributes no bytes. A 5-character ASCII string
          // costs 1 tag byte, 1 length byte and 5 data bytes, 7 in total.
          override fun encodedSize(value: HtmlContent): Int {
            var size = value.unknownFields.size
            if (value.html != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.html)
            return size
          }

          override fun encode(writer: ProtoWriter, value: HtmlContent) {
            // Skipping the empty string means decoding gives "" back, so an empty html and an
            // absent field are indistinguishable.
            if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
            writer.writeBytes(value.unknownFields)
          }

          // Unknown fields are written first because the reverse writer prepends, leaving them
          // after tag 1 in the output.
          override fun encode(writer: ReverseProtoWriter, value: HtmlContent) {
            writer.writeBytes(value.unknownFields)
            if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
          }

          // html starts as "", which is the value when tag 1 is absent. A repeated tag 1 keeps the
          // last string read.
          override fun decode(reader: ProtoReader): HtmlContent {
            var html: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> html = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return HtmlContent(
              html = html,
              unknownFields = unknownFields
            )
          }

          // Empties the text, so an encoded redacted copy has no tag 1 at all.
          override fun redact(value: HtmlContent): HtmlContent = value.copy(
            html = "",
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * DSL entry point: Builder().apply(body).build().
         */
        public inline fun build(body: Builder.() -> Unit): HtmlContent = Builder().apply(body).build()
      }
    }

    /**
     * A packed, 1 bit-per-pixel bitmap image.
     */
    public class OneBitPerPixelImageContent(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      @JvmField
      public val width: Int = 0,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      @JvmField
      public val height: Int = 0,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        declaredName = "data",
        label = WireField.Label.OMIT_IDENTITY,
        redacted = true,
        schemaIndex = 2,
      )
      @JvmField
      public val data_: ByteString = ByteString.EMPTY,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<OneBitPerPixelImageContent,
        OneBitPerPixelImageContent.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies width, height, the data_ reference and the unknown fields into a new Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.width = width
        builder.height = height
        builder.data_ = data_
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
        return true
      }

      /**
       * Combines width, height and data_ in that order. Swapping width and height generally
       * changes the hash.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + width.hashCode()
          result = result * 37 + height.hashCode()
          result = result * 37 + data_.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * width and height always print, even when 0, while the bitmap bytes are replaced by a
       * placeholder because data_ is redacted.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """width=$width"""
        result += """height=$height"""
        result += """data_=██"""
        return result.joinToString(prefix = "OneBitPerPixelImageContent{", separator = ", ",
            postfix = "}")
      }

      /**
       * No check here or in the constructor ties data_ length to width and height, so any
       * combination is accepted.
       */
      public fun copy(
        width: Int = this.width,
        height: Int = this.height,
        data_: ByteString = this.data_,
        unknownFields: ByteString = this.unknownFields
      ): OneBitPerPixelImageContent = OneBitPerPixelImageContent(width, height, data_, unknownFields)

      /**
       * All three fields default to proto3 identity values: 0, 0 and empty bytes.
       */
      public class Builder : Message.Builder<OneBitPerPixelImageContent, Builder>() {
        @JvmField
        public var width: Int = 0

        @JvmField
        public var height: Int = 0

        @JvmField
        public var data_: ByteString = ByteString.EMPTY

        public fun width(width: Int): Builder {
          this.width = width
          return this
        }

        public fun height(height: Int): Builder {
          this.height = height
          return this
        }

        public fun data_(data_: ByteString): Builder {
          this.data_ = data_
          return this
        }

        // Builds from whatever values were set. Unset dimensions stay 0.
        override fun build(): OneBitPerPixelImageContent = OneBitPerPixelImageContent(
            width,
            height,
            data_,
            buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<OneBitPerPixelImageContent> = object :
            ProtoAdapter<OneBitPerPixelImageContent>(
          FieldEncoding.LENGTH_DELIMITED, 
          OneBitPerPixelImageContent::class, 
          "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterRequest.PrintContent.OneBitPerPixelImageContent", 
          PROTO_3, 
          null, 
          "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
        ) {
          // Each field is skipped when it equals its identity value. For example, width 384 costs
          // 1 tag byte plus a 2-byte varint, 3 in total. A negative width is sign-extended to a
          // 10-byte varint.
          override fun encodedSize(value: OneBitPerPixelImageContent): Int {
            var size = value.unknownFields.size
            if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
            if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
            if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3,
                value.data_)
            return size
          }

          // Writes in tag order 1, 2, 3 and then the unknown fields. Zero dimensions and empty
          // data are omitted.
          override fun encode(writer: ProtoWriter, value: OneBitPerPixelImageContent) {
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
                value.data_)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order (unknown, 3, 2, 1), so the prepended result reads 1, 2, 3, unknown, the
          // same as the forward overload.
          override fun encode(writer: ReverseProtoWriter, value: OneBitPerPixelImageContent) {
            writer.writeBytes(value.unknownFields)
            if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3,
                value.data_)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
          }

          // Absent tags leave the identity defaults, so a missing width decodes as 0. Each
          // repeated tag keeps its last value.
          override fun decode(reader: ProtoReader): OneBitPerPixelImageContent {
            var width: Int = 0
            var height: Int = 0
            var data_: ByteString = ByteString.EMPTY
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> width = ProtoAdapter.INT32.decode(reader)
                2 -> height = ProtoAdapter.INT32.decode(reader)
                3 -> data_ = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return OneBitPerPixelImageContent(
              width = width,
              height = height,
              data_ = data_,
              unknownFields = unknownFields
            )
          }

          // Clears only the bitmap bytes and unknown fields. width and height survive redaction,
          // so the dimensions remain visible in logs.
          override fun redact(value: OneBitPerPixelImageContent): OneBitPerPixelImageContent =
              value.copy(
            data_ = ByteString.EMPTY,
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * DSL entry point, for example OneBitPerPixelImageContent.build { width = 384; height = 10
         * }.
         */
        public inline fun build(body: Builder.() -> Unit): OneBitPerPixelImageContent =
            Builder().apply(body).build()
      }
    }
  }
}
