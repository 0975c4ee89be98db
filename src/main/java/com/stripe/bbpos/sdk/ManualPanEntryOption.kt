/*
 * Holds five proto3 boolean flags that say which manual card-entry fields are required and which
 * are shown in clear text, and converts them to and from protobuf bytes with Wire. The companion
 * ADAPTER handles sizing, encoding, decoding and redaction. Instances are immutable, so changes go
 * through copy or through newBuilder followed by Builder.build. Tags the decoder does not
 * recognise are kept in unknownFields and written back out on encode, so such data survives a
 * decode and re-encode.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Abstract:
 * Choose what fields are required to enter for manual pan entry.
 */
/**
 * Proto message object for Manual PAN Entry Options
 *
 * @param requirePan Requires PAN number
 * @param requireExpiryDate Requires PAN expiry date
 * @param requireCvv Requires CVV number
 * @param showPanFirstSixDigitsInClearText Shows the first 6 digits of PAN number in clear text
 * @param showExpiryDateInClearText Shows the expiry date in clear text
 */
class ManualPanEntryOption(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val requirePan: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val requireExpiryDate: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val requireCvv: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  @JvmField
  val showPanFirstSixDigitsInClearText: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  @JvmField
  val showExpiryDateInClearText: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ManualPanEntryOption, ManualPanEntryOption.Builder>(ADAPTER, unknownFields) {

  /**
   * Seeds a mutable Builder with every current flag and the preserved unknown-field bytes, so
   * build() on an untouched builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.requirePan = requirePan
    builder.requireExpiryDate = requireExpiryDate
    builder.requireCvv = requireCvv
    builder.showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText
    builder.showExpiryDateInClearText = showExpiryDateInClearText
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages are equal only when all five flags and the raw unknown-field bytes match, so a
   * decoded message carrying an extra unrecognised tag differs from one built with the same flags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ManualPanEntryOption) return false
    if (unknownFields != other.unknownFields) return false
    if (requirePan != other.requirePan) return false
    if (requireExpiryDate != other.requireExpiryDate) return false
    if (requireCvv != other.requireCvv) return false
    if (showPanFirstSixDigitsInClearText != other.showPanFirstSixDigitsInClearText) return false
    if (showExpiryDateInClearText != other.showExpiryDateInClearText) return false
    return true
  }

  /**
   * Caches the result in the hashCode field inherited from Message. Each step multiplies by 37 and
   * adds the next field's hash, so the order of fields matters.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // Zero means "not yet computed". If the combined hash itself comes out as 0, it is recomputed
    // on each call, which still gives the same answer because the message is immutable.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + requirePan.hashCode()
      result = result * 37 + requireExpiryDate.hashCode()
      result = result * 37 + requireCvv.hashCode()
      result = result * 37 + showPanFirstSixDigitsInClearText.hashCode()
      result = result * 37 + showExpiryDateInClearText.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists every flag, including false ones, but not the unknown fields, e.g.
   * ManualPanEntryOption{requirePan=true, requireExpiryDate=false, ...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """requirePan=$requirePan"""
    result += """requireExpiryDate=$requireExpiryDate"""
    result += """requireCvv=$requireCvv"""
    result += """showPanFirstSixDigitsInClearText=$showPanFirstSixDigitsInClearText"""
    result += """showExpiryDateInClearText=$showExpiryDateInClearText"""
    return result.joinToString(prefix = "ManualPanEntryOption{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(requireCvv = true) changes only that flag
   * and keeps the unknown fields.
   */
  fun copy(
    requirePan: Boolean = this.requirePan,
    requireExpiryDate: Boolean = this.requireExpiryDate,
    requireCvv: Boolean = this.requireCvv,
    showPanFirstSixDigitsInClearText: Boolean = this.showPanFirstSixDigitsInClearText,
    showExpiryDateInClearText: Boolean = this.showExpiryDateInClearText,
    unknownFields: ByteString = this.unknownFields
  ): ManualPanEntryOption = ManualPanEntryOption(requirePan, requireExpiryDate, requireCvv, showPanFirstSixDigitsInClearText, showExpiryDateInClearText, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ManualPanEntryOption> = object : ProtoAdapter<ManualPanEntryOption>(
      FieldEncoding.LENGTH_DELIMITED, 
      ManualPanEntryOption::class, 
      "type.googleapis.com/ManualPanEntryOption", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/bbpos/sdk/manual_pan_entry_option.proto"
    ) {
      // Must agree with encode byte for byte. False flags add nothing, and each true flag costs a
      // one-byte tag plus a one-byte value, so requirePan and requireCvv true with no unknown
      // fields gives 4 bytes.
      override fun encodedSize(value: ManualPanEntryOption): Int {
        var size = value.unknownFields.size
        if (value.requirePan != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.requirePan)
        if (value.requireExpiryDate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.requireExpiryDate)
        if (value.requireCvv != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.requireCvv)
        if (value.showPanFirstSixDigitsInClearText != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.showPanFirstSixDigitsInClearText)
        if (value.showExpiryDateInClearText != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.showExpiryDateInClearText)
        return size
      }

      // Writes the flags in ascending tag order and skips false ones, the proto3 default, so an
      // all-false message with no unknown fields encodes to zero bytes.
      override fun encode(writer: ProtoWriter, value: ManualPanEntryOption) {
        if (value.requirePan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.requirePan)
        if (value.requireExpiryDate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.requireExpiryDate)
        if (value.requireCvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.requireCvv)
        if (value.showPanFirstSixDigitsInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.showPanFirstSixDigitsInClearText)
        if (value.showExpiryDateInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.showExpiryDateInClearText)
        // Unknown fields are appended after the known tags, so bytes kept from decoding are
        // written out again unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so everything is written in the opposite
      // order (unknown fields first, then tag 5 down to tag 1) to produce the same bytes as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ManualPanEntryOption) {
        writer.writeBytes(value.unknownFields)
        if (value.showExpiryDateInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.showExpiryDateInClearText)
        if (value.showPanFirstSixDigitsInClearText != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.showPanFirstSixDigitsInClearText)
        if (value.requireCvv != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.requireCvv)
        if (value.requireExpiryDate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.requireExpiryDate)
        if (value.requirePan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.requirePan)
      }

      // Every flag starts at false, so a tag missing from the input keeps the proto3 default. If a
      // tag appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): ManualPanEntryOption {
        var requirePan = false
        var requireExpiryDate = false
        var requireCvv = false
        var showPanFirstSixDigitsInClearText = false
        var showExpiryDateInClearText = false
        // forEachTag walks every tag until the message ends and returns the bytes of the tags
        // passed to readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> requirePan = ProtoAdapter.BOOL.decode(reader)
            2 -> requireExpiryDate = ProtoAdapter.BOOL.decode(reader)
            3 -> requireCvv = ProtoAdapter.BOOL.decode(reader)
            4 -> showPanFirstSixDigitsInClearText = ProtoAdapter.BOOL.decode(reader)
            5 -> showExpiryDateInClearText = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ManualPanEntryOption(
          requirePan = requirePan,
          requireExpiryDate = requireExpiryDate,
          requireCvv = requireCvv,
          showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText,
          showExpiryDateInClearText = showExpiryDateInClearText,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only unknownFields; all five flags are kept as they are.
      override fun redact(value: ManualPanEntryOption): ManualPanEntryOption = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Kotlin DSL entry point that runs body on a fresh Builder whose flags start at false and then
    // builds, e.g. build { requirePan = true }.
    fun build(body: Builder.() -> Unit): ManualPanEntryOption = Builder().apply(body).build()
  }

  /**
   * Mutable counterpart used by newBuilder and the build DSL. Each setter returns the same builder
   * so calls can be chained.
   */
  class Builder : Message.Builder<ManualPanEntryOption, Builder>() {
    @JvmField
    var requirePan: Boolean = false

    @JvmField
    var requireExpiryDate: Boolean = false

    @JvmField
    var requireCvv: Boolean = false

    @JvmField
    var showPanFirstSixDigitsInClearText: Boolean = false

    @JvmField
    var showExpiryDateInClearText: Boolean = false

    fun requirePan(requirePan: Boolean): Builder {
      this.requirePan = requirePan
      return this
    }

    fun requireExpiryDate(requireExpiryDate: Boolean): Builder {
      this.requireExpiryDate = requireExpiryDate
      return this
    }

    fun requireCvv(requireCvv: Boolean): Builder {
      this.requireCvv = requireCvv
      return this
    }

    fun showPanFirstSixDigitsInClearText(showPanFirstSixDigitsInClearText: Boolean): Builder {
      this.showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText
      return this
    }

    fun showExpiryDateInClearText(showExpiryDateInClearText: Boolean): Builder {
      this.showExpiryDateInClearText = showExpiryDateInClearText
      return this
    }

    /**
     * Creates the immutable message from the current flags plus any unknown fields added to the
     * builder, such as those copied in by newBuilder.
     */
    override fun build(): ManualPanEntryOption = ManualPanEntryOption(
      requirePan = requirePan,
      requireExpiryDate = requireExpiryDate,
      requireCvv = requireCvv,
      showPanFirstSixDigitsInClearText = showPanFirstSixDigitsInClearText,
      showExpiryDateInClearText = showExpiryDateInClearText,
      unknownFields = buildUnknownFields()
    )
  }
}
