/*
 * An immutable proto3 message that pairs a locale string with an optional LocalizedMessages value,
 * and keeps any unrecognized wire bytes in unknownFields. The companion ADAPTER sizes, writes,
 * reads and redacts instances. Builder, newBuilder and copy are the ways to derive a changed
 * instance, because the fields are read-only. An empty locale or a null localized_messages is left
 * off the wire, and decoding restores those same defaults.
 */
package com.stripe.payserver.lib.lpm_ui_platform.terminal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LocaleEntry(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  @JvmField
  val locale: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizedMessages#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "localizedMessages",
    schemaIndex = 1
  )
  @JvmField
  val localized_messages: LocalizedMessages? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocaleEntry, LocaleEntry.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over the unknown fields too, so building an unchanged builder gives a message equal to
   * this one.
   */
  override fun newBuilder() = Builder().apply {
    locale = this@LocaleEntry.locale
    localized_messages = this@LocaleEntry.localized_messages
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleEntry) return false
    // Unknown fields take part in equality: two entries with the same locale and messages but
    // different unparsed bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (locale != other.locale) return false
    if (localized_messages != other.localized_messages) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. It is
    // built as ((unknownFields hash * 37) + locale hash) * 37 + messages hash, with a null
    // messages value counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + locale.hashCode()
      result = result * 37 + (localized_messages?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The locale is always shown, passed through sanitize, while localized_messages appears only
    // when present; unknown fields are never printed.
    result += """locale=${sanitize(locale)}"""
    if (localized_messages != null) result += """localized_messages=$localized_messages"""
    return result.joinToString(prefix = "LocaleEntry{", separator = ", ", postfix = "}")
  }

  fun copy(
    locale: String = this.locale,
    localized_messages: LocalizedMessages? = this.localized_messages,
    unknownFields: ByteString = this.unknownFields,
  ): LocaleEntry = LocaleEntry(locale, localized_messages, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocaleEntry> = object : ProtoAdapter<LocaleEntry>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocaleEntry::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocaleEntry", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      override fun encodedSize(value: LocaleEntry): Int {
        var size = value.unknownFields.size
        // A locale equal to the empty string adds nothing, matching encode, which skips it. The
        // two must agree or the declared length would be wrong.
        if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
        if (value.localized_messages != null) size +=
            LocalizedMessages.ADAPTER.encodedSizeWithTag(2, value.localized_messages)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocaleEntry) {
        // Fields are written in tag order, then the raw unknown bytes are appended unchanged.
        if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        if (value.localized_messages != null) LocalizedMessages.ADAPTER.encodeWithTag(writer, 2,
            value.localized_messages)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LocaleEntry) {
        // The reverse writer fills its buffer from the end, so the steps run in the opposite order
        // to produce the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.localized_messages != null) LocalizedMessages.ADAPTER.encodeWithTag(writer, 2,
            value.localized_messages)
        if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
      }

      override fun decode(reader: ProtoReader): LocaleEntry {
        var locale: String = ""
        var localized_messages: LocalizedMessages? = null
        // forEachTag collects the bytes of unrecognized tags. A repeated tag 1 or 2 overwrites the
        // earlier value, so the last one read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> locale = ProtoAdapter.STRING.decode(reader)
            2 -> localized_messages = LocalizedMessages.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleEntry(
          locale = locale,
          localized_messages = localized_messages,
          unknownFields = unknownFields
        )
      }

      // Keeps the locale, redacts the nested messages through their own adapter and drops unknown
      // fields.
      override fun redact(value: LocaleEntry): LocaleEntry = value.copy(
        localized_messages = value.localized_messages?.let(LocalizedMessages.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Lets callers set builder fields in a lambda and get the built message back in one call.
    inline fun build(body: Builder.() -> Unit): LocaleEntry = Builder().apply(body).build()
  }

  /**
   * Mutable counterpart of the message. Its fields may be set directly or through the chaining
   * setters, which return the builder.
   */
  class Builder : Message.Builder<LocaleEntry, Builder>() {
    @JvmField
    var locale: String = ""

    @JvmField
    var localized_messages: LocalizedMessages? = null

    fun locale(locale: String) = apply {
      this.locale = locale
    }

    fun localized_messages(localized_messages: LocalizedMessages?) = apply {
      this.localized_messages = localized_messages
    }

    override fun build(): LocaleEntry = LocaleEntry(
      locale = locale,
      localized_messages = localized_messages,
      unknownFields = buildUnknownFields()
    )
  }
}
