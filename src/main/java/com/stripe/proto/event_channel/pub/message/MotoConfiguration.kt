/*
 * Holds a single proto3 boolean flag, skip_cvc, as an immutable message and converts it to and
 * from protobuf bytes. The companion ADAPTER does all sizing, encoding, decoding and redaction.
 * Builder and newBuilder give a mutable path that carries the flag plus any unrecognised field
 * bytes, so those bytes survive a decode and re-encode round trip. Equality and the cached hash
 * both include the unknown bytes.
 */
package com.stripe.proto.event_channel.pub.message

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class MotoConfiguration(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "skipCvc",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val skip_cvc: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MotoConfiguration, MotoConfiguration.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.skip_cvc = skip_cvc
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MotoConfiguration) return false
    // Unknown field bytes take part in equality, so two messages with the same flag but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (skip_cvc != other.skip_cvc) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in a field of the base message, where zero means not yet computed, so a
    // hash that really comes out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + skip_cvc.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """skip_cvc=$skip_cvc"""
    return result.joinToString(prefix = "MotoConfiguration{", separator = ", ", postfix = "}")
  }

  public fun copy(skip_cvc: Boolean = this.skip_cvc, unknownFields: ByteString = this.unknownFields
      ): MotoConfiguration = MotoConfiguration(skip_cvc, unknownFields)

  public class Builder : Message.Builder<MotoConfiguration, Builder>() {
    @JvmField
    public var skip_cvc: Boolean = false

    public fun skip_cvc(skip_cvc: Boolean): Builder {
      this.skip_cvc = skip_cvc
      return this
    }

    public override fun build(): MotoConfiguration = MotoConfiguration(skip_cvc,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MotoConfiguration> = object :
        ProtoAdapter<MotoConfiguration>(FieldEncoding.LENGTH_DELIMITED, MotoConfiguration::class,
        "type.googleapis.com/com.stripe.event_channel.pub.message.MotoConfiguration", Syntax.PROTO_3,
        null, "uppsala/src/main/proto/com/stripe/event_channel/pub/message/commands.proto") {
      public override fun encodedSize(`value`: MotoConfiguration): Int {
        var size = value.unknownFields.size
        // Proto3 omits identity values, so false is never written; a default message with no
        // unknown bytes therefore has size 0.
        if (value.skip_cvc != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.skip_cvc)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: MotoConfiguration) {
        if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so unknown bytes are written first here
      // to land after field 1, matching the forward encode order.
      public override fun encode(writer: ReverseProtoWriter, `value`: MotoConfiguration) {
        writer.writeBytes(value.unknownFields)
        if (value.skip_cvc != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.skip_cvc)
      }

      public override fun decode(reader: ProtoReader): MotoConfiguration {
        var skip_cvc: Boolean = false
        // forEachTag reads tags until the message ends and returns the unrecognised ones as bytes;
        // if tag 1 repeats, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> skip_cvc = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MotoConfiguration(skip_cvc, unknownFields)
      }

      // Redaction only drops unknown bytes; the flag itself is kept unchanged.
      public override fun redact(`value`: MotoConfiguration): MotoConfiguration =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then builds it, e.g. build { skip_cvc = true }.
     */
    public fun build(body: Builder.() -> Unit): MotoConfiguration {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
