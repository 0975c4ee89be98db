/*
 * Holds an optional StageScope as the single field of a proto3 message, tag 1 in the oneof
 * "scope", and serializes it through the companion ADAPTER. Decoding sends tag 1 to
 * StageScope.ADAPTER and keeps every other tag as raw unknown bytes. Both encode paths write those
 * bytes back, so unrecognized data survives a round trip. Instances are immutable: newBuilder,
 * Builder.build and copy create new ones, and redact recurses into stage while dropping the
 * unknown bytes.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class FormsDomain(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.StageScope#ADAPTER",
    oneofName = "scope",
    schemaIndex = 0,
  )
  @JvmField
  val stage: StageScope? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FormsDomain, FormsDomain.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.stage = stage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FormsDomain) return false
    // Unknown bytes count toward equality, so two messages with the same stage but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (stage != other.stage) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that really comes
    // out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before adding folds stage into the unknown-field hash; a null stage adds
      // 0.
      result = result * 37 + (stage?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields are left out, so a message with no stage prints as FormsDomain{}.
    if (stage != null) result += """stage=$stage"""
    return result.joinToString(prefix = "FormsDomain{", separator = ", ", postfix = "}")
  }

  fun copy(
    stage: StageScope? = this.stage,
    unknownFields: ByteString = this.unknownFields,
  ): FormsDomain = FormsDomain(stage, unknownFields)

  class Builder : Message.Builder<FormsDomain, Builder>() {
    @JvmField
    var stage: StageScope? = null

    fun stage(stage: StageScope?): Builder {
      this.stage = stage
      return this
    }

    override fun build(): FormsDomain = FormsDomain(
      stage = stage,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FormsDomain> = object : ProtoAdapter<FormsDomain>(
      FieldEncoding.LENGTH_DELIMITED,
      FormsDomain::class,
      "type.googleapis.com/com.stripe.proto.terminal.clientlogger.pub.message.health.domains.forms.FormsDomain",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/clientlogger/pub/message/health/domains/forms.proto"
    ) {
      override fun encodedSize(`value`: FormsDomain): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so a missing stage adds nothing to the
        // size.
        size += StageScope.ADAPTER.encodedSizeWithTag(1, value.stage)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FormsDomain) {
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.stage)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backward. Writing the unknown bytes
      // first and tag 1 second therefore gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FormsDomain) {
        writer.writeBytes(value.unknownFields)
        StageScope.ADAPTER.encodeWithTag(writer, 1, value.stage)
      }

      override fun decode(reader: ProtoReader): FormsDomain {
        var stage: StageScope? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later value replaces the earlier one.
            1 -> stage = StageScope.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FormsDomain(
          stage = stage,
          unknownFields = unknownFields
        )
      }

      // Keeps stage only in its form redacted by StageScope.ADAPTER, leaves a null stage null, and
      // clears the unknown bytes.
      override fun redact(`value`: FormsDomain): FormsDomain = value.copy(
        stage = value.stage?.let(StageScope.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
