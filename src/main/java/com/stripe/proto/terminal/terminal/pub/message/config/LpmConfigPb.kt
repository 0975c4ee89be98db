/*
 * Defines a proto3 message with three fields and the Wire code that builds, compares, prints and
 * serialises it: a repeated string list (tag 1), a 64-bit millisecond count (tag 2) and a return
 * URL string (tag 3). The companion's ADAPTER writes and reads the wire form. encodedSize and both
 * encode methods skip a scalar that holds its default (0 or the empty string), so such a field
 * costs no bytes, and decode starts every field at that same default. Tags the decoder does not
 * recognise are kept as unknownFields and written after the known fields. newBuilder, copy and
 * build move the same four values between message and builder.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The list parameter is not itself a property; the class body stores an immutable copy of it,
 * while the two scalars become properties directly.
 */
class LpmConfigPb(
  luxe_enabled_payment_method_types: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val handle_next_action_expected_duration_ms: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val default_return_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LpmConfigPb, LpmConfigPb.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is REPEATED, so it has no identity value to omit; an empty list simply writes no
   * entries.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Made with immutableCopyOf, so a list the caller changes after construction does not alter this
   * message.
   */
  @JvmField
  val luxe_enabled_payment_method_types: List<String> = immutableCopyOf("luxe_enabled_payment_method_types", luxe_enabled_payment_method_types)

  /**
   * The builder receives this message's own immutable list; builder setters replace that list
   * rather than edit it, so the message is never changed through its builder.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.luxe_enabled_payment_method_types = luxe_enabled_payment_method_types
    builder.handle_next_action_expected_duration_ms = handle_next_action_expected_duration_ms
    builder.default_return_url = default_return_url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first, so two messages with equal known fields but different
   * unrecognised bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LpmConfigPb) return false
    if (unknownFields != other.unknownFields) return false
    if (luxe_enabled_payment_method_types != other.luxe_enabled_payment_method_types) return false
    if (handle_next_action_expected_duration_ms != other.handle_next_action_expected_duration_ms) return false
    if (default_return_url != other.default_return_url) return false
    return true
  }

  /**
   * The inherited hashCode slot caches the result, with 0 meaning not yet computed. A hash that
   * truly comes out as 0 is recomputed on every call, with the same answer. Fields are folded in
   * with 37: starting from h = hash of unknownFields, then h*37 + list hash, then h*37 + duration
   * hash, then h*37 + URL hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + luxe_enabled_payment_method_types.hashCode()
      result = result * 37 + handle_next_action_expected_duration_ms.hashCode()
      result = result * 37 + default_return_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The list is printed only when non-empty, while both scalars are always printed, even at their
   * defaults; strings pass through sanitize before they enter the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (luxe_enabled_payment_method_types.isNotEmpty()) result += """luxe_enabled_payment_method_types=${sanitize(luxe_enabled_payment_method_types)}"""
    result += """handle_next_action_expected_duration_ms=$handle_next_action_expected_duration_ms"""
    result += """default_return_url=${sanitize(default_return_url)}"""
    return result.joinToString(prefix = "LpmConfigPb{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named ones change; the list goes
   * through the constructor again and is copied again.
   */
  fun copy(
    luxe_enabled_payment_method_types: List<String> = this.luxe_enabled_payment_method_types,
    handle_next_action_expected_duration_ms: Long = this.handle_next_action_expected_duration_ms,
    default_return_url: String = this.default_return_url,
    unknownFields: ByteString = this.unknownFields,
  ): LpmConfigPb = LpmConfigPb(luxe_enabled_payment_method_types, handle_next_action_expected_duration_ms, default_return_url, unknownFields)

  /**
   * Starts every field at its proto3 default; build hands the values and the collected unknown
   * fields to the constructor, which copies the list.
   */
  class Builder : Message.Builder<LpmConfigPb, Builder>() {
    @JvmField
    var luxe_enabled_payment_method_types: List<String> = emptyList()

    @JvmField
    var handle_next_action_expected_duration_ms: Long = 0L

    @JvmField
    var default_return_url: String = ""

    // checkElementsNotNull rejects a list with a null element before it is stored; assigning the
    // @JvmField property directly does not run that check.
    fun luxe_enabled_payment_method_types(luxe_enabled_payment_method_types: List<String>): Builder {
      checkElementsNotNull(luxe_enabled_payment_method_types)
      this.luxe_enabled_payment_method_types = luxe_enabled_payment_method_types
      return this
    }

    fun handle_next_action_expected_duration_ms(handle_next_action_expected_duration_ms: Long): Builder {
      this.handle_next_action_expected_duration_ms = handle_next_action_expected_duration_ms
      return this
    }

    fun default_return_url(default_return_url: String): Builder {
      this.default_return_url = default_return_url
      return this
    }

    override fun build(): LpmConfigPb = LpmConfigPb(
      luxe_enabled_payment_method_types = luxe_enabled_payment_method_types,
      handle_next_action_expected_duration_ms = handle_next_action_expected_duration_ms,
      default_return_url = default_return_url,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is how an embedded message of this type is framed, and PROTO_3 matches the
     * OMIT_IDENTITY labels on the scalar fields. The type URL and .proto path are the identity the
     * adapter reports for this message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<LpmConfigPb> = object : ProtoAdapter<LpmConfigPb>(
      FieldEncoding.LENGTH_DELIMITED,
      LpmConfigPb::class,
      "type.googleapis.com/com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/terminal/pub/message/config/lpm_config.proto"
    ) {
      // Must agree byte for byte with both encode methods. The list adds one tagged entry per
      // element, and nothing when empty. Each scalar counts only when it would be written, so a
      // default message without unknown fields has size 0.
      override fun encodedSize(`value`: LpmConfigPb): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.luxe_enabled_payment_method_types)
        if (value.handle_next_action_expected_duration_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.handle_next_action_expected_duration_ms)
        if (value.default_return_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.default_return_url)
        return size
      }

      // Writes the fields in tag order 1, 2, 3, with the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: LpmConfigPb) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.luxe_enabled_payment_method_types)
        if (value.handle_next_action_expected_duration_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.handle_next_action_expected_duration_ms)
        if (value.default_return_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_return_url)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
      // opposite order to the forward encode; the resulting bytes are the same.
      override fun encode(writer: ReverseProtoWriter, `value`: LpmConfigPb) {
        writer.writeBytes(value.unknownFields)
        if (value.default_return_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_return_url)
        if (value.handle_next_action_expected_duration_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.handle_next_action_expected_duration_ms)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.luxe_enabled_payment_method_types)
      }

      // Each field starts at its proto3 default, so a tag missing from the input leaves 0, the
      // empty string or an empty list. Every occurrence of tag 1 appends an element, while a
      // repeated tag 2 or 3 keeps the last value read. forEachTag returns the bytes of the tags
      // that went to readUnknownField.
      override fun decode(reader: ProtoReader): LpmConfigPb {
        val luxe_enabled_payment_method_types = mutableListOf<String>()
        var handle_next_action_expected_duration_ms: Long = 0L
        var default_return_url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> luxe_enabled_payment_method_types.add(ProtoAdapter.STRING.decode(reader))
            2 -> handle_next_action_expected_duration_ms = ProtoAdapter.INT64.decode(reader)
            3 -> default_return_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built above is copied by the constructor, so the message does not share
        // it with this decoder.
        return LpmConfigPb(
          luxe_enabled_payment_method_types = luxe_enabled_payment_method_types,
          handle_next_action_expected_duration_ms = handle_next_action_expected_duration_ms,
          default_return_url = default_return_url,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; no known field is marked as redacted, so all three values
      // survive.
      override fun redact(`value`: LpmConfigPb): LpmConfigPb = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
