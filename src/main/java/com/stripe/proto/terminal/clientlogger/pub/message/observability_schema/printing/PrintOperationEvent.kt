/*
 * Holds one print-operation observability record as an immutable proto3 message built on the Wire
 * runtime, with nested PrintContent wrapping an optional ImageContent and a PrintResult enum for
 * the outcome. Each message class pairs with a companion ADAPTER that computes encoded size,
 * encodes through forward or reverse writers, decodes and redacts, while its Builder collects
 * field values and build() creates the instance. Decoding runs from the outer adapter into
 * PrintContent.ADAPTER and then ImageContent.ADAPTER, and unrecognized tags and enum numbers are
 * kept as unknownFields so a re-encode carries them forward. Fields holding their proto3 default
 * are left off the wire.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import com.stripe.proto.model.common.VersionInfoPb
import java.time.Duration
import java.util.ArrayList
import okio.ByteString

/**
 * Metadata about a print operation, logged for observability.
 */
public class PrintOperationEvent(
  /**
   * Content metadata that was printed.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent${'$'}PrintContent#ADAPTER",
    jsonName = "printContent",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val print_content: PrintContent? = null,
  /**
   * Success or error code
   */
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent${'$'}PrintResult#ADAPTER",
    jsonName = "printResult",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val print_result: PrintResult = PrintResult.PRINT_RESULT_INVALID,
  /**
   * Which client type initiated the operation.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.common.VersionInfoPb${'$'}ClientType#ADAPTER",
    jsonName = "clientType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val client_type: VersionInfoPb.ClientType = VersionInfoPb.ClientType.CLIENT_TYPE_INVALID,
  /**
   * The version of the client that initiated the operation.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "clientVersion",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val client_version: String = "",
  /**
   * Time elapsed between the start of the print operation and the completion.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DURATION",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val duration: Duration? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrintOperationEvent, PrintOperationEvent.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the preserved unknown bytes into a fresh Builder, so calling build() on
  // it without changes yields an instance equal to this one; later edits to the builder leave this
  // instance untouched.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.print_content = print_content
    builder.print_result = print_result
    builder.client_type = client_type
    builder.client_version = client_version
    builder.duration = duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared first, so two events with identical known fields but different
  // preserved unknown data are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintOperationEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (print_content != other.print_content) return false
    if (print_result != other.print_result) return false
    if (client_type != other.client_type) return false
    if (client_version != other.client_version) return false
    if (duration != other.duration) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed, so an
  // event whose combined hash is really 0 is recomputed on every call. Each field folds in with a
  // factor of 37, and null fields add 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (print_content?.hashCode() ?: 0)
      result = result * 37 + print_result.hashCode()
      result = result * 37 + client_type.hashCode()
      result = result * 37 + client_version.hashCode()
      result = result * 37 + (duration?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null print_content and duration are left out, but the three scalar fields always appear even
  // at their defaults. For example, a default event with print_result set to SUCCESS prints
  // print_result=SUCCESS and client_type=CLIENT_TYPE_INVALID and carries no duration entry.
  override fun toString(): String {
    val result = ArrayList<String>()
    if (print_content != null) result.add("print_content=$print_content")
    result.add("print_result=$print_result")
    result.add("client_type=$client_type")
    result.add("client_version=${sanitize(client_version)}")
    if (duration != null) result.add("duration=$duration")
    return result.joinToString(prefix = "PrintOperationEvent{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's current value, unknownFields included; the
  // companion redact builds on this by overriding only the fields it strips.
  public fun copy(
    print_content: PrintContent? = this.print_content,
    print_result: PrintResult = this.print_result,
    client_type: VersionInfoPb.ClientType = this.client_type,
    client_version: String = this.client_version,
    duration: Duration? = this.duration,
    unknownFields: ByteString = this.unknownFields,
  ): PrintOperationEvent = PrintOperationEvent(print_content, print_result, client_type,
      client_version, duration, unknownFields)

  /**
   * Print job outcomes.
   */
  public enum class PrintResult(
    override val `value`: Int,
  ) : WireEnum {
    // Value 0 is the proto3 default, so the outer adapter treats PRINT_RESULT_INVALID as unset and
    // never writes it to the wire.
    PRINT_RESULT_INVALID(0),
    SUCCESS(1),
    BUSY(2),
    PAPER_JAM(3),
    OUT_OF_PAPER(4),
    COVER_OPEN(5),
    ABSENT(6),
    UNAVAILABLE(7),
    GENERIC_FAILURE(8),
    ;

    // ADAPTER is the entry point the outer message uses for tag 2.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintResult> = object :
          EnumAdapter<PrintResult>(PrintResult::class, Syntax.PROTO_3, PRINT_RESULT_INVALID) {
        // Returning null from fromValue makes EnumAdapter throw EnumConstantNotFoundException,
        // which the outer decode catches for tag 2.
        override fun fromValue(`value`: Int): PrintResult? = PrintResult.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): PrintResult? = when (value) {
        0 -> PRINT_RESULT_INVALID
        1 -> SUCCESS
        2 -> BUSY
        3 -> PAPER_JAM
        4 -> OUT_OF_PAPER
        5 -> COVER_OPEN
        6 -> ABSENT
        7 -> UNAVAILABLE
        8 -> GENERIC_FAILURE
        else -> null
      }
    }
  }

  /**
   * Metadata about the printed content.
   */
  public class PrintContent(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent${'$'}PrintContent${'$'}ImageContent#ADAPTER",
      jsonName = "imageContent",
      oneofName = "print_content",
      schemaIndex = 0,
    )
    public val image_content: ImageContent? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PrintContent, PrintContent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies image_content and unknown bytes into a new Builder so build() reproduces an equal
     * PrintContent.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.image_content = image_content
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes take part in equality, so preserved extra data makes two otherwise matching
     * instances unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintContent) return false
      if (unknownFields != other.unknownFields) return false
      if (image_content != other.image_content) return false
      return true
    }

    /**
     * Cached like the outer message; a null image_content adds 0 before the cache is filled.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image_content?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * With image_content null the output is just PrintContent{}.
     */
    override fun toString(): String {
      val result = ArrayList<String>()
      if (image_content != null) result.add("image_content=$image_content")
      return result.joinToString(prefix = "PrintContent{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep current values; redact relies on this to replace only the nested
     * content and the unknown bytes.
     */
    public fun copy(image_content: ImageContent? = this.image_content,
        unknownFields: ByteString = this.unknownFields): PrintContent =
        PrintContent(image_content, unknownFields)

    /**
     * Metadata about an image that was printed.
     */
    public class ImageContent(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val width: Int = 0,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val height: Int = 0,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ImageContent, ImageContent.Builder>(ADAPTER, unknownFields) {
      // Copies width, height and unknown bytes into a fresh Builder.
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.width = width
        builder.height = height
        builder.addUnknownFields(unknownFields)
        return builder
      }

      // Both dimensions and the unknown bytes must match for equality.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageContent) return false
        if (unknownFields != other.unknownFields) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
      }

      // Caches the hash in the inherited field; a computed value of 0 is never cached and is
      // recomputed each call.
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + width.hashCode()
          result = result * 37 + height.hashCode()
          hashCode = result
        }
        return result
      }

      // Both dimensions are always listed, even when they are 0 and would be skipped on the wire.
      override fun toString(): String {
        val result = ArrayList<String>()
        result.add("width=$width")
        result.add("height=$height")
        return result.joinToString(prefix = "ImageContent{", separator = ", ", postfix = "}")
      }

      // Returns a new ImageContent; arguments left out keep this instance's values.
      public fun copy(
        width: Int = this.width,
        height: Int = this.height,
        unknownFields: ByteString = this.unknownFields,
      ): ImageContent = ImageContent(width, height, unknownFields)

      // ADAPTER is what PrintContent uses for its tag 1 payload.
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ImageContent> = object : ProtoAdapter<ImageContent>(
          FieldEncoding.LENGTH_DELIMITED, 
          ImageContent::class, 
          "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent.PrintContent.ImageContent", 
          PROTO_3, 
          null, 
          "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/printing/printing_model.proto"
        ) {
          // Counts only non-zero dimensions, matching encode. For width 384 and height 0 the size
          // is 3 bytes: one tag byte plus a two-byte varint for 384, with nothing for height. A
          // negative int32 takes the ten-byte varint form.
          override fun encodedSize(value: ImageContent): Int {
            var size = value.unknownFields.size
            if (value.width != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
            if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
            return size
          }

          // Writes tags in ascending order, then appends the preserved unknown bytes.
          override fun encode(writer: ProtoWriter, value: ImageContent) {
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer back to front, so the steps run in the opposite
          // order to produce the same byte layout as the forward encode.
          override fun encode(writer: ReverseProtoWriter, value: ImageContent) {
            writer.writeBytes(value.unknownFields)
            if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
            if (value.width != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
          }

          // A repeated tag overwrites the earlier value, so the last occurrence wins;
          // readUnknownField stores other tags, and forEachTag returns them as unknownFields.
          override fun decode(reader: ProtoReader): ImageContent {
            var width: Int = 0
            var height: Int = 0
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> width = ProtoAdapter.INT32.decode(reader)
                2 -> height = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Absent dimensions stay 0, the same as the constructor defaults.
            return ImageContent(
              width = width,
              height = height,
              unknownFields = unknownFields
            )
          }

          // Neither dimension is treated as sensitive, so only the unknown bytes are dropped.
          override fun redact(value: ImageContent): ImageContent = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Constant serialization id shared by every instance of this type.
        private const val serialVersionUID: Long = 0L

        // Lets callers configure a Builder inside a lambda and get the built instance back.
        public inline fun build(body: Builder.() -> Unit): ImageContent =
            Builder().apply(body).build()
      }

      // Mutable accumulator; its defaults match the message's constructor defaults.
      public class Builder : Message.Builder<ImageContent, Builder>() {
        @JvmField
        public var width: Int = 0

        @JvmField
        public var height: Int = 0

        /**
         * Width of the image.
         */
        public fun width(width: Int): Builder = apply {
          // Returning the builder through apply allows chained calls.
          this.width = width
        }

        /**
         * Height of the image.
         */
        public fun height(height: Int): Builder = apply {
          this.height = height
        }

        /**
         * buildUnknownFields collects whatever was added via addUnknownFields, such as the bytes
         * copied in by newBuilder.
         */
        override fun build(): ImageContent = ImageContent(
          width = width,
          height = height,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * ADAPTER is what the outer message uses for tag 1.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintContent> = object : ProtoAdapter<PrintContent>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintContent::class, 
        "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent.PrintContent", 
        PROTO_3, 
        null, 
        "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/printing/printing_model.proto"
      ) {
        // Has no null check because encodedSizeWithTag counts 0 bytes for a null value, so an
        // empty PrintContent encodes to just its unknown bytes.
        override fun encodedSize(value: PrintContent): Int {
          var size = value.unknownFields.size
          size += ImageContent.ADAPTER.encodedSizeWithTag(1, value.image_content)
          return size
        }

        // encodeWithTag writes nothing for a null image_content, which keeps this in step with
        // encodedSize.
        override fun encode(writer: ProtoWriter, value: PrintContent) {
          ImageContent.ADAPTER.encodeWithTag(writer, 1, value.image_content)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: unknown bytes first, since the writer prepends.
        override fun encode(writer: ReverseProtoWriter, value: PrintContent) {
          writer.writeBytes(value.unknownFields)
          ImageContent.ADAPTER.encodeWithTag(writer, 1, value.image_content)
        }

        // A repeated tag 1 replaces any earlier image_content, so the last one wins.
        override fun decode(reader: ProtoReader): PrintContent {
          var image_content: ImageContent? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image_content = ImageContent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintContent(
            image_content = image_content,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested image recursively and drops this level's unknown bytes.
        override fun redact(value: PrintContent): PrintContent = value.copy(
          image_content = value.image_content?.let(ImageContent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Constant serialization id for this type.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Builder-lambda shortcut that returns the built PrintContent.
       */
      public inline fun build(body: Builder.() -> Unit): PrintContent =
          Builder().apply(body).build()
    }

    /**
     * Accumulates the single optional image_content before build().
     */
    public class Builder : Message.Builder<PrintContent, Builder>() {
      @JvmField
      public var image_content: ImageContent? = null

      public fun image_content(image_content: ImageContent?): Builder = apply {
        // Passing null clears a previously set image.
        this.image_content = image_content
      }

      /**
       * Attaches any unknown bytes added to this builder.
       */
      override fun build(): PrintContent = PrintContent(
        image_content = image_content,
        unknownFields = buildUnknownFields()
      )
    }
  }

  // ADAPTER is used for all size, encode, decode and redact calls on the top-level event.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintOperationEvent> = object :
        ProtoAdapter<PrintOperationEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintOperationEvent::class, 
      "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.printing.PrintOperationEvent", 
      PROTO_3, 
      null, 
      "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/printing/printing_model.proto"
    ) {
      // Every condition here must mirror the encode methods exactly; if they differ, the length
      // prefix written for an enclosing message no longer matches the bytes written.
      override fun encodedSize(value: PrintOperationEvent): Int {
        var size = value.unknownFields.size
        if (value.print_content != null) size += PrintContent.ADAPTER.encodedSizeWithTag(1, value.print_content)
        // For example, SUCCESS (1) adds 2 bytes, one tag byte and one varint byte, while
        // PRINT_RESULT_INVALID adds none.
        if (value.print_result != PrintResult.PRINT_RESULT_INVALID) size +=
            PrintResult.ADAPTER.encodedSizeWithTag(2, value.print_result)
        if (value.client_type != VersionInfoPb.ClientType.CLIENT_TYPE_INVALID) size +=
            VersionInfoPb.ClientType.ADAPTER.encodedSizeWithTag(3, value.client_type)
        // An empty client_version is the proto3 default and costs no bytes.
        if (value.client_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.client_version)
        if (value.duration != null) size += ProtoAdapter.DURATION.encodedSizeWithTag(5,
            value.duration)
        return size
      }

      // Writes present fields in ascending tag order, then the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: PrintOperationEvent) {
        if (value.print_content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1,
            value.print_content)
        if (value.print_result != PrintResult.PRINT_RESULT_INVALID)
            PrintResult.ADAPTER.encodeWithTag(writer, 2, value.print_result)
        if (value.client_type != VersionInfoPb.ClientType.CLIENT_TYPE_INVALID)
            VersionInfoPb.ClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.client_version)
        if (value.duration != null) ProtoAdapter.DURATION.encodeWithTag(writer, 5, value.duration)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse because the reverse writer prepends each write,
      // giving the same final byte order.
      override fun encode(writer: ReverseProtoWriter, value: PrintOperationEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.duration != null) ProtoAdapter.DURATION.encodeWithTag(writer, 5, value.duration)
        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.client_version)
        if (value.client_type != VersionInfoPb.ClientType.CLIENT_TYPE_INVALID)
            VersionInfoPb.ClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
        if (value.print_result != PrintResult.PRINT_RESULT_INVALID)
            PrintResult.ADAPTER.encodeWithTag(writer, 2, value.print_result)
        if (value.print_content != null) PrintContent.ADAPTER.encodeWithTag(writer, 1,
            value.print_content)
      }

      // Local defaults match the constructor defaults, so tags missing from the input produce the
      // same values as an unset field.
      override fun decode(reader: ProtoReader): PrintOperationEvent {
        var print_content: PrintContent? = null
        var print_result: PrintResult = PrintResult.PRINT_RESULT_INVALID
        var client_type: VersionInfoPb.ClientType = VersionInfoPb.ClientType.CLIENT_TYPE_INVALID
        var client_version: String = ""
        var duration: Duration? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> print_content = PrintContent.ADAPTER.decode(reader)
            // If the number on tag 2 has no PrintResult constant, say 9, print_result keeps its
            // earlier value (INVALID if none came before), and the raw 9 is stored as an unknown
            // varint under tag 2 so re-encoding sends it back out.
            2 -> try {
              print_result = PrintResult.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Unknown client type numbers are kept the same way under tag 3.
            3 -> try {
              client_type = VersionInfoPb.ClientType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag overwrites the earlier string, so the last one wins.
            4 -> client_version = ProtoAdapter.STRING.decode(reader)
            5 -> duration = ProtoAdapter.DURATION.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The unknown bytes gathered by forEachTag become part of the new instance.
        return PrintOperationEvent(
          print_content = print_content,
          print_result = print_result,
          client_type = client_type,
          client_version = client_version,
          duration = duration,
          unknownFields = unknownFields
        )
      }

      // Recursively redacts print_content, runs duration through the DURATION adapter's redact,
      // and drops unknown bytes; print_result, client_type and client_version are carried over
      // unchanged.
      override fun redact(value: PrintOperationEvent): PrintOperationEvent = value.copy(
        print_content = value.print_content?.let(PrintContent.ADAPTER::redact),
        duration = value.duration?.let(ProtoAdapter.DURATION::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Constant serialization id for the top-level event.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Builder-lambda shortcut that returns the built event.
     */
    public inline fun build(body: Builder.() -> Unit):
        PrintOperationEvent = Builder().apply(body).build()
  }

  // Mutable accumulator whose defaults match the constructor, so an untouched builder builds a
  // default event.
  public class Builder : Message.Builder<PrintOperationEvent, Builder>() {
    @JvmField
    public var print_content: PrintContent? = null

    @JvmField
    public var print_result: PrintResult = PrintResult.PRINT_RESULT_INVALID

    @JvmField
    public var client_type: VersionInfoPb.ClientType =
        VersionInfoPb.ClientType.CLIENT_TYPE_INVALID

    @JvmField
    public var client_version: String = ""

    @JvmField
    public var duration: Duration? = null

    /**
     * Content metadata that was printed.
     */
    public fun print_content(print_content: PrintContent?): Builder = apply {
      // Null leaves tag 1 off the wire.
      this.print_content = print_content
    }

    /**
     * Success or error code
     */
    public fun print_result(print_result: PrintResult): Builder = apply {
      // Setting PRINT_RESULT_INVALID is the same as leaving the result unset, since that value is
      // never encoded.
      this.print_result = print_result
    }

    /**
     * Which client type initiated the operation.
     */
    public fun client_type(client_type: VersionInfoPb.ClientType): Builder = apply {
      // CLIENT_TYPE_INVALID is never written, so it reads back the same as unset.
      this.client_type = client_type
    }

    /**
     * The version of the client that initiated the operation.
     */
    public fun client_version(client_version: String): Builder = apply {
      // An empty string is omitted on encode and decodes back as "".
      this.client_version = client_version
    }

    /**
     * Time elapsed between the start of the print operation and the completion.
     */
    public fun duration(duration: Duration?): Builder = apply {
      // Null leaves tag 5 off the wire.
      this.duration = duration
    }

    /**
     * Attaches unknown bytes added to this builder, such as those copied in by newBuilder.
     */
    override fun build(): PrintOperationEvent = PrintOperationEvent(
      print_content = print_content,
      print_result = print_result,
      client_type = client_type,
      client_version = client_version,
      duration = duration,
      unknownFields = buildUnknownFields()
    )
  }
}
