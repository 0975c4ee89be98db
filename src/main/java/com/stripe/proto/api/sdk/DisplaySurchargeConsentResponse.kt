/*
 * Holds a protobuf message with two fields, successfully_started (a message with no declared
 * fields) and failed (an Error), grouped in one oneof so at most one is set. The constructor,
 * copy, Builder.build and ADAPTER.decode all create values through the primary constructor, whose
 * init check enforces that rule. The Builder's setters clear the other field, so the last one
 * called wins. The companion ADAPTER sizes, encodes, decodes and redacts instances, handing each
 * set field to its own adapter and carrying unrecognized tags through as unknownFields.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.stripe.proto.model.sdk.Error
import okio.ByteString

public class DisplaySurchargeConsentResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.api.sdk.DisplaySurchargeConsentResponse${'$'}SuccessfullyStarted#ADAPTER",
    oneofName = "type_specific_response_fields",
    jsonName = "successfullyStarted",
    schemaIndex = 0,
  )
  public val successfully_started: SuccessfullyStarted? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.model.sdk.Error#ADAPTER",
    oneofName = "type_specific_response_fields",
    schemaIndex = 1,
  )
  public val failed: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<DisplaySurchargeConsentResponse, DisplaySurchargeConsentResponse.Builder>(
  ADAPTER,
  unknownFields
) {
  /**
   * require throws IllegalArgumentException when both fields are non-null. This also happens when
   * decoded bytes carry both tag 1 and tag 2, because decode passes both to this constructor.
   */
  init {
    require(countNonNull(successfully_started, failed) <= 1) {
      "At most one of successfully_started, failed may be non-null"
    }
  }

  /**
   * Copies both fields and the unknown bytes, so build() on the fresh builder gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.successfully_started = successfully_started
    builder.failed = failed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part, so two messages with the same fields but different unrecognized data
   * are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplaySurchargeConsentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (successfully_started != other.successfully_started) return false
    if (failed != other.failed) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. With
   * both fields null the hash is unknownFields.hashCode() * 1369, that is 37 * 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (successfully_started?.hashCode() ?: 0)
      result = result * 37 + (failed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and never the unknown bytes, so a message with neither field set
   * prints as DisplaySurchargeConsentResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (successfully_started != null) result += """successfully_started=$successfully_started"""
    if (failed != null) result += """failed=$failed"""
    return result.joinToString(prefix = "DisplaySurchargeConsentResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Defaults keep the current values, so copy(failed = err) on a message whose
   * successfully_started is set throws in init unless successfully_started = null is also passed.
   */
  public fun copy(
    successfully_started: SuccessfullyStarted? = this.successfully_started,
    failed: Error? = this.failed,
    unknownFields: ByteString = this.unknownFields,
  ): DisplaySurchargeConsentResponse = DisplaySurchargeConsentResponse(successfully_started, failed,
      unknownFields)

  public class Builder :
      Message.Builder<DisplaySurchargeConsentResponse, Builder>() {
    // Assigning these JvmFields directly skips the clearing done by the setters, so setting both
    // makes build throw.
    @JvmField
    public var successfully_started: SuccessfullyStarted? = null

    @JvmField
    public var failed: Error? = null

    // Nulls failed so the oneof stays valid. Passing null therefore leaves both fields empty.
    public fun successfully_started(successfully_started: SuccessfullyStarted?): Builder {
      this.successfully_started = successfully_started
      failed = null
      return this
    }

    // Mirrors the other setter: it clears successfully_started, so whichever setter is called last
    // decides the branch.
    public fun failed(failed: Error?): Builder {
      this.failed = failed
      successfully_started = null
      return this
    }

    public override fun build(): DisplaySurchargeConsentResponse =
        DisplaySurchargeConsentResponse(successfully_started, failed, buildUnknownFields())
  }

  /**
   * Declares no fields, so its whole state is the unknown bytes. Even so, a set but empty instance
   * is what marks the successful branch of the outer oneof.
   */
  public class SuccessfullyStarted(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<SuccessfullyStarted, SuccessfullyStarted.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SuccessfullyStarted) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the outer message; it is recomputed from the unknown bytes on each call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "SuccessfullyStarted{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): SuccessfullyStarted =
        SuccessfullyStarted(unknownFields)

    public class Builder :
        Message.Builder<SuccessfullyStarted, Builder>() {
      public override fun build(): SuccessfullyStarted = SuccessfullyStarted(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SuccessfullyStarted> = object :
          ProtoAdapter<SuccessfullyStarted>(
        FieldEncoding.LENGTH_DELIMITED,
        SuccessfullyStarted::class,
        "type.googleapis.com/com.stripe.proto.api.sdk.DisplaySurchargeConsentResponse.SuccessfullyStarted",
        Syntax.PROTO_3,
        null,
        "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
      ) {
        // The size is just the preserved unknown bytes, 0 for a fresh instance, so it encodes as
        // an empty body.
        public override fun encodedSize(`value`: SuccessfullyStarted): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: SuccessfullyStarted) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: SuccessfullyStarted) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unrecognized here, so each is read by readUnknownField and kept in the
        // returned bytes.
        public override fun decode(reader: ProtoReader): SuccessfullyStarted {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return SuccessfullyStarted(unknownFields)
        }

        // Redaction leaves an instance equal to SuccessfullyStarted().
        public override fun redact(`value`: SuccessfullyStarted): SuccessfullyStarted =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L

      public inline fun build(block: Builder.() -> Unit): SuccessfullyStarted =
          Builder().apply(block).build()
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DisplaySurchargeConsentResponse> = object :
        ProtoAdapter<DisplaySurchargeConsentResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      DisplaySurchargeConsentResponse::class,
      "type.googleapis.com/com.stripe.proto.api.sdk.DisplaySurchargeConsentResponse",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      // encodedSizeWithTag gives 0 for null, so only the set field counts. An empty
      // successfully_started still costs 2 bytes, one key byte and a zero length byte, which is
      // how the branch choice survives a round trip.
      public override fun encodedSize(`value`: DisplaySurchargeConsentResponse): Int {
        var size = value.unknownFields.size
        size += SuccessfullyStarted.ADAPTER.encodedSizeWithTag(1, value.successfully_started)
        size += Error.ADAPTER.encodedSizeWithTag(2, value.failed)
        return size
      }

      // encodeWithTag writes nothing for null values. Fields go out in tag order, followed by the
      // unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: DisplaySurchargeConsentResponse) {
        SuccessfullyStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes first and tag 1
      // last gives the same layout as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: DisplaySurchargeConsentResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 2, value.failed)
        SuccessfullyStarted.ADAPTER.encodeWithTag(writer, 1, value.successfully_started)
      }

      // If a tag repeats, the later value replaces the earlier one. Any tag other than 1 or 2 is
      // kept by forEachTag as unknown bytes.
      public override fun decode(reader: ProtoReader): DisplaySurchargeConsentResponse {
        var successfully_started: SuccessfullyStarted? = null
        var failed: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> successfully_started = SuccessfullyStarted.ADAPTER.decode(reader)
            2 -> failed = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplaySurchargeConsentResponse(
          successfully_started = successfully_started,
          failed = failed,
          unknownFields = unknownFields
        )
      }

      // Redacts only the field that is set, through that field's adapter, keeps null as null, and
      // drops all unknown bytes.
      public override fun redact(`value`: DisplaySurchargeConsentResponse):
          DisplaySurchargeConsentResponse = value.copy(
        successfully_started = value.successfully_started?.let(SuccessfullyStarted.ADAPTER::redact),
        failed = value.failed?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers configure a Builder in a lambda and get the built message in one expression,
     * with the same oneof checks as build.
     */
    public inline fun build(block: Builder.() -> Unit): DisplaySurchargeConsentResponse =
        Builder().apply(block).build()
  }
}
