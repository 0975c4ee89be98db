/*
 * Holds two localized payment-method strings as an immutable proto3 message and converts them to
 * and from protobuf bytes through Wire. Instances come from the constructor, from copy, or from a
 * Builder whose build call adds any retained unknown bytes. The companion ADAPTER sizes, encodes
 * and decodes the message; decode fills in defaults, overwrites them tag by tag and ends in the
 * constructor. Unrecognized tags are kept in unknownFields and written back after the known
 * fields, so they survive a decode and re-encode round trip.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Both fields default to the empty string, which proto3 treats as unset, so an explicitly empty
 * value and an absent one decode to equal objects.
 */
class LocalizedMessages(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentMethodDescription",
    schemaIndex = 0,
  )
  public val payment_method_description: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paymentMethodName",
    schemaIndex = 1,
  )
  public val payment_method_name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalizedMessages, LocalizedMessages.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_method_description = payment_method_description
    builder.payment_method_name = payment_method_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same strings but different
   * unrecognized fields are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalizedMessages) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_method_description != other.payment_method_description) return false
    if (payment_method_name != other.payment_method_name) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where zero means not yet computed; a
   * message whose hash really is zero is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field's hash; with an unknown-bytes hash
      // of 0 and a description hash of 1, the running value becomes 0*37+1 = 1.
      result = result * 37 + payment_method_description.hashCode()
      result = result * 37 + payment_method_name.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_method_description=${sanitize(payment_method_description)}"""
    result += """payment_method_name=${sanitize(payment_method_name)}"""
    return result.joinToString(prefix = "LocalizedMessages{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(payment_method_name = "x") keeps the
   * description and the unknown bytes.
   */
  public fun copy(
    payment_method_description: String = this.payment_method_description,
    payment_method_name: String = this.payment_method_name,
    unknownFields: ByteString = this.unknownFields,
  ): LocalizedMessages = LocalizedMessages(payment_method_description, payment_method_name,
      unknownFields)

  public class Builder : Message.Builder<LocalizedMessages, Builder>() {
    @JvmField
    public var payment_method_description: String = ""

    @JvmField
    public var payment_method_name: String = ""

    public fun payment_method_description(payment_method_description: String): Builder {
      this.payment_method_description = payment_method_description
      return this
    }

    public fun payment_method_name(payment_method_name: String): Builder {
      this.payment_method_name = payment_method_name
      return this
    }

    public override fun build(): LocalizedMessages = LocalizedMessages(payment_method_description,
        payment_method_name, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LocalizedMessages> = object :
        ProtoAdapter<LocalizedMessages>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalizedMessages::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizedMessages", 
      PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      // Must agree with both encode methods: it counts the unknown bytes plus each non-empty
      // field; a description of "abc" alone gives 1 tag byte, 1 length byte and 3 data bytes, for
      // 5.
      public override fun encodedSize(value: LocalizedMessages): Int {
        var size = value.unknownFields.size
        // Empty strings are skipped to match OMIT_IDENTITY, so an all-default message with no
        // unknown bytes has size 0.
        if (value.payment_method_description != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method_description)
        if (value.payment_method_name != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_method_name)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: LocalizedMessages): Unit {
        if (value.payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_description)
        if (value.payment_method_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.payment_method_name)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer expects fields in reverse order.
      public override fun encode(writer: ReverseProtoWriter, value: LocalizedMessages): Unit {
        // Unknown bytes are written first here, so once the reverse writer's output is read
        // forward, they come after tag 1 and tag 2, in the same order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.payment_method_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.payment_method_name)
        if (value.payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_method_description)
      }

      public override fun decode(reader: ProtoReader): LocalizedMessages {
        var payment_method_description: String = ""
        var payment_method_name: String = ""
        // forEachTag runs the block once per tag and returns the collected unknown bytes; if a tag
        // repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_method_description = ProtoAdapter.STRING.decode(reader)
            2 -> payment_method_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalizedMessages(
          payment_method_description = payment_method_description,
          payment_method_name = payment_method_name,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes; both string fields are kept unchanged.
      public override fun redact(`value`: LocalizedMessages): LocalizedMessages = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): LocalizedMessages = Builder().apply(body).build()
  }
}
