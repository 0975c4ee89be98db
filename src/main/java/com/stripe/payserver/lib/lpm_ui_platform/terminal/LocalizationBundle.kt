/*
 * A proto3 message holding an ordered list of LocaleEntry values under tag 1, plus any
 * unrecognized wire bytes. Its companion ADAPTER writes each entry as its own tag-1 record and, on
 * reading, appends the entries in the order they arrive. Instances are read-only: Builder,
 * newBuilder and copy produce new ones. An empty list writes no bytes for tag 1.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class LocalizationBundle(
  locale_entries: List<LocaleEntry> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LocalizationBundle, LocalizationBundle.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.payserver.lib.lpm_ui_platform.terminal.LocaleEntry#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "localeEntries",
    schemaIndex = 0
  )
  @JvmField
  val locale_entries: List<LocaleEntry> = immutableCopyOf("locale_entries", locale_entries)

  override fun newBuilder() = Builder().apply {
    // Unknown fields are carried over, so rebuilding an unchanged builder gives an equal bundle.
    locale_entries = this@LocalizationBundle.locale_entries
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalizationBundle) return false
    if (unknownFields != other.unknownFields) return false
    if (locale_entries != other.locale_entries) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Cached like the other messages: the value 0 means not yet computed, so it is filled in on
      // the first call.
      result = result * 37 + locale_entries.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty bundle prints as LocalizationBundle{}.
    if (locale_entries.isNotEmpty()) result += """locale_entries=$locale_entries"""
    return result.joinToString(prefix = "LocalizationBundle{", separator = ", ", postfix = "}")
  }

  fun copy(locale_entries: List<LocaleEntry> = this.locale_entries, unknownFields: ByteString =
      this.unknownFields): LocalizationBundle = LocalizationBundle(locale_entries, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocalizationBundle> = object : ProtoAdapter<LocalizationBundle>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocalizationBundle::class, 
      "type.googleapis.com/com.stripe.payserver.lib.lpm_ui_platform.terminal.LocalizationBundle", 
      Syntax.PROTO_3, 
      null, 
      "lib/lpm_ui_platform/terminal/proto/terminal_payment_method_specs.proto"
    ) {
      override fun encodedSize(value: LocalizationBundle): Int {
        var size = value.unknownFields.size
        // The repeated adapter sums one tag-1 record per entry. For example, two entries give two
        // tag-1 records, and an empty list adds 0.
        size += LocaleEntry.ADAPTER.asRepeated().encodedSizeWithTag(1, value.locale_entries)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocalizationBundle) {
        // Entries are written in list order before the unknown bytes, matching the size computed
        // above.
        LocaleEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locale_entries)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LocalizationBundle) {
        // Reverse writing starts with the unknown bytes so that they end up last, as in the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        LocaleEntry.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.locale_entries)
      }

      override fun decode(reader: ProtoReader): LocalizationBundle {
        val locale_entries = mutableListOf<LocaleEntry>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one decoded entry. Order is kept and duplicate locales
            // are not merged.
            1 -> locale_entries.add(LocaleEntry.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalizationBundle(
          locale_entries = locale_entries,
          unknownFields = unknownFields
        )
      }

      // Each entry is redacted through LocaleEntry.ADAPTER, and unknown fields are dropped.
      override fun redact(value: LocalizationBundle): LocalizationBundle = value.copy(
        locale_entries = value.locale_entries.redactElements(LocaleEntry.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    inline fun build(body: Builder.() -> Unit): LocalizationBundle = Builder().apply(body).build()
  }

  class Builder : Message.Builder<LocalizationBundle, Builder>() {
    /**
     * Direct assignment skips the element check that the setter below performs.
     */
    @JvmField
    var locale_entries: List<LocaleEntry> = emptyList()

    fun locale_entries(locale_entries: List<LocaleEntry>) = apply {
      // Java callers can put null elements in the list, which the Kotlin type does not prevent, so
      // they are checked before the list is stored.
      checkElementsNotNull(locale_entries)
      this.locale_entries = locale_entries
    }

    override fun build(): LocalizationBundle = LocalizationBundle(
      locale_entries = locale_entries,
      unknownFields = buildUnknownFields()
    )
  }
}
