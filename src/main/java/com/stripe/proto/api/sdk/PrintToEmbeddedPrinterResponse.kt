/*
 * Models the reply to a request to print on an embedded printer as a proto3 message. Its result is
 * either an empty PrintSuccess or a PrintFailure that carries a reason code and error text. Wire
 * adapters turn each type to and from bytes. Values are immutable: callers change them through
 * copy, or by taking newBuilder, editing the Builder and calling build, which reruns the
 * constructor checks. The outer ADAPTER hands each branch to the nested types' adapters, and every
 * type keeps tags it does not recognise in unknownFields so that re-encoding writes them back.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Holds the "result" oneof as two nullable properties, where tag 1 is success and tag 2 is
 * failure. Both may be null, meaning no result was set, but never both non-null.
 */
class PrintToEmbeddedPrinterResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintSuccess#ADAPTER",
    oneofName = "result",
    schemaIndex = 0
  )
  @kotlin.Suppress("OPT_IN_USAGE")
  public val success: PrintSuccess? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintFailure#ADAPTER",
    oneofName = "result",
    schemaIndex = 1
  )
  @kotlin.Suppress("OPT_IN_USAGE")
  public val failure: PrintFailure? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PrintToEmbeddedPrinterResponse, PrintToEmbeddedPrinterResponse.Builder>(ADAPTER, unknownFields) {
  init {
    // Enforces the oneof rule for every construction path, including copy, Builder.build and
    // decode. Setting both throws IllegalArgumentException with the message below.
    require(countNonNull(success, failure) <= 1) {
      "At most one of success, failure may be non-null"
    }
  }

  /**
   * Carries unknownFields over as well, so a message edited through its builder still re-encodes
   * the tags this code did not recognise.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.success = success
    builder.failure = failure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first, so two messages with the same result but different unrecognised
   * bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintToEmbeddedPrinterResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (success != other.success) return false
    if (failure != other.failure) return false
    return true
  }

  public override fun hashCode(): Int {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. A hash
    // that really comes out as 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes each field in with multiplier 37, using 0 for an absent branch.
      result = result * 37 + (success?.hashCode() ?: 0)
      result = result * 37 + (failure?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Lists only the branch that is set, so a response with no result prints as
    // "PrintToEmbeddedPrinterResponse{}".
    if (success != null) result += """success=$success"""
    if (failure != null) result += """failure=$failure"""
    return result.joinToString(", ", prefix = "PrintToEmbeddedPrinterResponse{", postfix = "}")
  }

  /**
   * Goes through the constructor, so passing both success and failure here also fails the init
   * check.
   */
  public fun copy(
    success: PrintSuccess? = this.success,
    failure: PrintFailure? = this.failure,
    unknownFields: ByteString = this.unknownFields
  ): PrintToEmbeddedPrinterResponse = PrintToEmbeddedPrinterResponse(success, failure, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the companion build helper. Nothing is checked
   * until build runs the constructor.
   */
  public class Builder : Message.Builder<PrintToEmbeddedPrinterResponse, Builder>() {
    @kotlin.Suppress("OPT_IN_USAGE")
    public var success: PrintSuccess? = null

    @kotlin.Suppress("OPT_IN_USAGE")
    public var failure: PrintFailure? = null

    // Clears failure so the builder keeps at most one branch. Assigning the success property
    // directly does not clear failure.
    @kotlin.Suppress("OPT_IN_USAGE")
    public fun success(success: PrintSuccess?): Builder {
      this.success = success
      this.failure = null
      return this
    }

    @kotlin.Suppress("OPT_IN_USAGE")
    public fun failure(failure: PrintFailure?): Builder {
      this.failure = failure
      this.success = null
      return this
    }

    // Throws if both properties were assigned directly and left non-null.
    public override fun build(): PrintToEmbeddedPrinterResponse =
        PrintToEmbeddedPrinterResponse(
      success = success,
      failure = failure,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Failure branch with a reason code and free-text error. Fields at their defaults,
   * REASON_INVALID and an empty string, are omitted on the wire.
   */
  public class PrintFailure(
    @field:WireField(
      tag = 1,
      adapter = "com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse${'$'}PrintFailure${'$'}Reason#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    public val reason: Reason = Reason.REASON_INVALID,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    public val errorMessage: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PrintFailure, PrintFailure.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes, so build() on an untouched builder yields an equal
     * message.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.reason = reason
      builder.errorMessage = errorMessage
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintFailure) return false
      if (unknownFields != other.unknownFields) return false
      if (reason != other.reason) return false
      if (errorMessage != other.errorMessage) return false
      return true
    }

    /**
     * Same lazy caching as the outer hashCode. Both fields are non-null, so no null fallback is
     * needed.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + reason.hashCode()
        result = result * 37 + errorMessage.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """reason=$reason"""
      // Passes the text through Wire's sanitize before joining it into the string, unlike reason,
      // which prints as the enum name.
      result += """errorMessage=${sanitize(errorMessage)}"""
      return result.joinToString(", ", prefix = "PrintFailure{", postfix = "}")
    }

    public fun copy(
      reason: Reason = this.reason,
      errorMessage: String = this.errorMessage,
      unknownFields: ByteString = this.unknownFields
    ): PrintFailure = PrintFailure(reason, errorMessage, unknownFields)

    /**
     * Starts from the same defaults as the message, so build() with nothing set gives a failure
     * that encodes to no field bytes.
     */
    public class Builder : Message.Builder<PrintFailure, Builder>() {
      public var reason: Reason = Reason.REASON_INVALID

      public var errorMessage: String = ""

      public fun reason(reason: Reason): Builder {
        this.reason = reason
        return this
      }

      public fun errorMessage(errorMessage: String): Builder {
        this.errorMessage = errorMessage
        return this
      }

      public override fun build(): PrintFailure = PrintFailure(
        reason = reason,
        errorMessage = errorMessage,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Wire enum whose value is the proto number. REASON_INVALID at 0 is the proto3 default and the
     * value an unset field decodes to.
     */
    public enum class Reason(
      override val `value`: Int
    ) : WireEnum {
      REASON_INVALID(0),
      REASON_BUSY(1),
      REASON_PAPERJAM(2),
      REASON_OUT_OF_PAPER(3),
      REASON_ABSENT(4),
      REASON_UNAVAILABLE(5),
      REASON_GENERIC_FAILURE(6),
      REASON_COVER_OPEN(7),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Reason> = object : EnumAdapter<Reason>(
          Reason::class,
          Syntax.PROTO_3,
          REASON_INVALID
        ) {
          public override fun fromValue(`value`: Int): Reason? = Reason.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Reason? = when (value) {
          0 -> REASON_INVALID
          1 -> REASON_BUSY
          2 -> REASON_PAPERJAM
          3 -> REASON_OUT_OF_PAPER
          4 -> REASON_ABSENT
          5 -> REASON_UNAVAILABLE
          6 -> REASON_GENERIC_FAILURE
          7 -> REASON_COVER_OPEN
          else -> null
        }
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintFailure> = object : ProtoAdapter<PrintFailure>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintFailure::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintFailure", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        public override fun encodedSize(`value`: PrintFailure): Int {
          // Sums the unknown bytes and each non-default field with its tag. For example,
          // REASON_BUSY costs 1 key byte plus 1 varint byte, and errorMessage "jam" costs 1 key
          // byte, 1 length byte and 3 data bytes, so the total is 7 plus the unknown bytes.
          var size = value.unknownFields.size
          if (value.reason != PrintFailure.Reason.REASON_INVALID) size +=
              PrintFailure.Reason.ADAPTER.encodedSizeWithTag(1, value.reason)
          if (value.errorMessage != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.errorMessage)
          return size
        }

        // Writes in ascending tag order and then appends the unknown bytes. The checks must match
        // encodedSize, or the length prefix written by the enclosing message would be wrong.
        public override fun encode(writer: ProtoWriter, `value`: PrintFailure): Unit {
          if (value.reason != PrintFailure.Reason.REASON_INVALID)
              PrintFailure.Reason.ADAPTER.encodeWithTag(writer, 1, value.reason)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.errorMessage)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer back to front, so steps run in the opposite order to
        // produce the same bytes as the forward encode: tag 1, then tag 2, then unknown fields.
        public override fun encode(writer: ReverseProtoWriter, `value`: PrintFailure): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.errorMessage != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.errorMessage)
          if (value.reason != PrintFailure.Reason.REASON_INVALID)
              PrintFailure.Reason.ADAPTER.encodeWithTag(writer, 1, value.reason)
        }

        // Starts from the defaults, so a missing tag leaves its default value. A tag that repeats
        // overwrites the earlier value.
        public override fun decode(reader: ProtoReader): PrintFailure {
          var reason: PrintFailure.Reason = PrintFailure.Reason.REASON_INVALID
          var errorMessage: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number this code does not know is kept as a varint unknown field instead
              // of failing the whole decode. Reason then stays at its previous value, usually
              // REASON_INVALID, and the number is written back on re-encode.
              1 -> try {
                reason = PrintFailure.Reason.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> errorMessage = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PrintFailure(
            reason = reason,
            errorMessage = errorMessage,
            unknownFields = unknownFields
          )
        }

        // Only drops unknown bytes; reason and errorMessage are kept as they are.
        public override fun redact(`value`: PrintFailure): PrintFailure = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * Lets callers write PrintFailure.build { reason = ...; errorMessage = ... }, applying the
       * lambda to a fresh Builder before building.
       */
      public fun build(body: Builder.() -> Unit): PrintFailure {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  /**
   * Success branch with no fields of its own, so only unknownFields distinguish one instance from
   * another.
   */
  public class PrintSuccess(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PrintSuccess, PrintSuccess.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrintSuccess) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, since hashing the unknown bytes is the only work.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Never shows unknown bytes, so two unequal instances can print the same.
     */
    public override fun toString(): String = "PrintSuccess{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): PrintSuccess =
        PrintSuccess(unknownFields)

    public class Builder : Message.Builder<PrintSuccess, Builder>() {
      public override fun build(): PrintSuccess = PrintSuccess(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrintSuccess> = object : ProtoAdapter<PrintSuccess>(
        FieldEncoding.LENGTH_DELIMITED, 
        PrintSuccess::class, 
        "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse.PrintSuccess", 
        PROTO_3, 
        null, 
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // Has only the unknown bytes to count. An empty success therefore has size 0, but the
        // outer message still writes its tag and a zero length.
        public override fun encodedSize(`value`: PrintSuccess): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: PrintSuccess): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: PrintSuccess): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): PrintSuccess {
          // Every tag is unrecognised here, so each one is passed straight to readUnknownField and
          // kept.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return PrintSuccess(
            unknownFields = unknownFields
          )
        }

        // Returns an instance with no unknown bytes, which equals any other redacted PrintSuccess.
        public override fun redact(`value`: PrintSuccess): PrintSuccess = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      public fun build(body: Builder.() -> Unit): PrintSuccess {
        val builder = Builder()
        builder.body()
        return builder.build()
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrintToEmbeddedPrinterResponse> = object : ProtoAdapter<PrintToEmbeddedPrinterResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintToEmbeddedPrinterResponse::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.PrintToEmbeddedPrinterResponse", 
      PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      public override fun encodedSize(`value`: PrintToEmbeddedPrinterResponse): Int {
        // encodedSizeWithTag returns 0 for a null branch, so only the branch that is set counts.
        // For example, an empty success adds 2 bytes: one key byte and a zero length.
        var size = value.unknownFields.size
        size += PrintToEmbeddedPrinterResponse.PrintSuccess.ADAPTER.encodedSizeWithTag(1,
            value.success)
        size += PrintToEmbeddedPrinterResponse.PrintFailure.ADAPTER.encodedSizeWithTag(2,
            value.failure)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PrintToEmbeddedPrinterResponse):
          Unit {
        // A null branch writes nothing. A present but empty success still writes its key and zero
        // length, so the receiver can tell success from no result.
        PrintToEmbeddedPrinterResponse.PrintSuccess.ADAPTER.encodeWithTag(writer, 1, value.success)
        PrintToEmbeddedPrinterResponse.PrintFailure.ADAPTER.encodeWithTag(writer, 2, value.failure)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: PrintToEmbeddedPrinterResponse): Unit {
        // Reversed order for the back-to-front writer, giving the same byte layout as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        PrintToEmbeddedPrinterResponse.PrintFailure.ADAPTER.encodeWithTag(writer, 2, value.failure)
        PrintToEmbeddedPrinterResponse.PrintSuccess.ADAPTER.encodeWithTag(writer, 1, value.success)
      }

      public override fun decode(reader: ProtoReader): PrintToEmbeddedPrinterResponse {
        // Both branches start null, so a payload with neither tag decodes to a response with no
        // result.
        var success: PrintToEmbeddedPrinterResponse.PrintSuccess? = null
        var failure: PrintToEmbeddedPrinterResponse.PrintFailure? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each branch is decoded by its own adapter from the length-delimited bytes. A later
            // occurrence of the same tag replaces the earlier one.
            1 -> success = PrintToEmbeddedPrinterResponse.PrintSuccess.ADAPTER.decode(reader)
            2 -> failure = PrintToEmbeddedPrinterResponse.PrintFailure.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrintToEmbeddedPrinterResponse(
          success = success,
          failure = failure,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: the branch that is set is passed to its own adapter's redact, and
      // this message's unknown bytes are dropped.
      public override fun redact(`value`: PrintToEmbeddedPrinterResponse):
          PrintToEmbeddedPrinterResponse = value.copy(
        success = value.success?.let(PrintToEmbeddedPrinterResponse.PrintSuccess.ADAPTER::redact),
        failure = value.failure?.let(PrintToEmbeddedPrinterResponse.PrintFailure.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Same lambda-style construction as the nested build helpers. If both properties are assigned
     * in the lambda, build throws.
     */
    public fun build(body: Builder.() -> Unit): PrintToEmbeddedPrinterResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
