/*
 * Immutable proto3 message that carries a single boolean flag, skip_cvv, together with any wire
 * bytes the schema does not recognise. Instances come from the constructor, from copy, from
 * Builder, or from the build lambda in the companion. ADAPTER turns instances into bytes and back,
 * and it leaves out the flag when it is false, because false is the proto3 default. Unknown fields
 * are kept on decode and written out again on encode, so a round trip does not lose data from a
 * newer schema.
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
import okio.ByteString

class MotoConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "skipCvv",
    schemaIndex = 0,
  )
  val skip_cvv: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotoConfiguration, MotoConfiguration.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies both the flag and the unknown fields, so calling build() on the result gives a message
   * equal to this one. It is hidden from Kotlin callers, who use copy instead.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.skip_cvv = skip_cvv
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MotoConfiguration) return false
    // Unknown fields count toward equality, so two messages with the same skip_cvv but different
    // unparsed bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (skip_cvv != other.skip_cvv) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in an inherited field, and 0 means it has not been computed yet. A hash
    // that really works out to 0 is computed again on each call, which is slower but still
    // correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + skip_cvv.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """skip_cvv=$skip_cvv"""
    return result.joinToString(prefix = "MotoConfiguration{", separator = ", ", postfix = "}")
  }

  fun copy(skip_cvv: Boolean = this.skip_cvv, unknownFields: ByteString = this.unknownFields):
      MotoConfiguration = MotoConfiguration(skip_cvv, unknownFields)

  class Builder : Message.Builder<MotoConfiguration, Builder>() {
    var skip_cvv: Boolean = false

    fun skip_cvv(skip_cvv: Boolean): Builder {
      this.skip_cvv = skip_cvv
      return this
    }

    override fun build(): MotoConfiguration = MotoConfiguration(
      skip_cvv = skip_cvv,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MotoConfiguration> = object : ProtoAdapter<MotoConfiguration>(
      FieldEncoding.LENGTH_DELIMITED, 
      MotoConfiguration::class, 
      "type.googleapis.com/com.stripe.proto.api.sdk.MotoConfiguration", 
      Syntax.PROTO_3, 
      null, 
      "proto/modules/source-jack-rabbit/src/main/proto/com/stripe/terminal/proto/api/sdk/jack_rabbit_service.proto"
    ) {
      override fun encodedSize(value: MotoConfiguration): Int {
        var size = value.unknownFields.size
        // A true flag adds 2 bytes (a one-byte key for tag 1 and a one-byte varint), while a false
        // flag adds nothing. This must stay in step with the two encode methods.
        if (value.skip_cvv != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_cvv)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MotoConfiguration) {
        if (value.skip_cvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvv)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MotoConfiguration) {
        // The reverse writer fills from back to front, so unknown fields go in first and end up
        // last in the output, which matches the forward encoder's byte layout.
        writer.writeBytes(value.unknownFields)
        if (value.skip_cvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvv)
      }

      override fun decode(reader: ProtoReader): MotoConfiguration {
        // An absent tag leaves the default false, and if tag 1 repeats, the last value wins.
        var skip_cvv: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> skip_cvv = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MotoConfiguration(
          skip_cvv = skip_cvv,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are removed, and skip_cvv passes through unchanged.
      override fun redact(value: MotoConfiguration): MotoConfiguration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): MotoConfiguration {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
