/*
 * Holds an immutable card payment record made of two display strings and an entry method, and
 * converts it to and from protobuf bytes through the companion ADAPTER. copy and Builder produce
 * changed instances, and newBuilder seeds a Builder from an existing one. encodedSize and both
 * encode methods skip every field that sits at its default ("" or CARD_ENTRY_METHOD_INVALID). All
 * three must test the same conditions, or the size reported ahead of writing won't match the bytes
 * written. decode starts each field at that default, so an absent field and a default one read
 * back the same.
 */
package com.stripe.proto.model.sdk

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

class CardPaymentMethod(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val display_payment_method_description: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  @JvmField
  val display_emv_application_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.stripe.proto.model.sdk.CardEntryMethod#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  @JvmField
  val entry_reference: CardEntryMethod = CardEntryMethod.CARD_ENTRY_METHOD_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CardPaymentMethod, CardPaymentMethod.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_payment_method_description = display_payment_method_description
    builder.display_emv_application_id = display_emv_application_id
    builder.entry_reference = entry_reference
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two records with equal visible fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPaymentMethod) return false
    if (unknownFields != other.unknownFields) return false
    if (display_payment_method_description != other.display_payment_method_description) return false
    if (display_emv_application_id != other.display_emv_application_id) return false
    if (entry_reference != other.entry_reference) return false
    return true
  }

  /**
   * The hash is cached in the base class field and built as result * 37 + the next field's hash. A
   * computed hash of exactly 0 looks like "not yet computed", so such a value is recomputed on
   * every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + display_payment_method_description.hashCode()
      result = result * 37 + display_emv_application_id.hashCode()
      result = result * 37 + entry_reference.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three fields are listed even at their defaults, and the enum prints its constant name. For
   * example: CardPaymentMethod{display_payment_method_description=abc,
   * display_emv_application_id=, entry_reference=KEYED}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """display_payment_method_description=${sanitize(display_payment_method_description)}"""
    result += """display_emv_application_id=${sanitize(display_emv_application_id)}"""
    result += """entry_reference=$entry_reference"""
    return result.joinToString(prefix = "CardPaymentMethod{", separator = ", ", postfix = "}")
  }

  /**
   * Only the named arguments change, and this instance's unknown fields are kept unless replaced.
   */
  fun copy(
    display_payment_method_description: String = this.display_payment_method_description,
    display_emv_application_id: String = this.display_emv_application_id,
    entry_reference: CardEntryMethod = this.entry_reference,
    unknownFields: ByteString = this.unknownFields,
  ): CardPaymentMethod = CardPaymentMethod(display_payment_method_description, display_emv_application_id, entry_reference, unknownFields)

  /**
   * Mutable counterpart whose setters return the Builder for chaining. Its fields start at the
   * same defaults as the constructor.
   */
  class Builder : Message.Builder<CardPaymentMethod, Builder>() {
    @JvmField
    var display_payment_method_description: String = ""

    @JvmField
    var display_emv_application_id: String = ""

    @JvmField
    var entry_reference: CardEntryMethod = CardEntryMethod.CARD_ENTRY_METHOD_INVALID

    fun display_payment_method_description(display_payment_method_description: String): Builder {
      this.display_payment_method_description = display_payment_method_description
      return this
    }

    fun display_emv_application_id(display_emv_application_id: String): Builder {
      this.display_emv_application_id = display_emv_application_id
      return this
    }

    fun entry_reference(entry_reference: CardEntryMethod): Builder {
      this.entry_reference = entry_reference
      return this
    }

    // Unknown fields added through addUnknownFields, for instance by newBuilder, are carried into
    // the new record.
    override fun build(): CardPaymentMethod = CardPaymentMethod(
      display_payment_method_description = display_payment_method_description,
      display_emv_application_id = display_emv_application_id,
      entry_reference = entry_reference,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardPaymentMethod> = object : ProtoAdapter<CardPaymentMethod>(
      FieldEncoding.LENGTH_DELIMITED,
      CardPaymentMethod::class,
      "type.googleapis.com/com.stripe.proto.model.sdk.CardPaymentMethod",
      Syntax.PROTO_3,
      null,
      "proto/com/stripe/terminal/proto/model/sdk/sdk.proto"
    ) {
      // Worked size: with only entry_reference = KEYED and no unknown fields, the one-byte key for
      // tag 3 plus the one-byte varint 1 gives 2.
      override fun encodedSize(`value`: CardPaymentMethod): Int {
        var size = value.unknownFields.size
        if (value.display_payment_method_description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_payment_method_description)
        if (value.display_emv_application_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_emv_application_id)
        if (value.entry_reference != CardEntryMethod.CARD_ENTRY_METHOD_INVALID) size += CardEntryMethod.ADAPTER.encodedSizeWithTag(3, value.entry_reference)
        return size
      }

      // Fields are written in ascending tag order, then the preserved unknown bytes are appended
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: CardPaymentMethod) {
        if (value.display_payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_payment_method_description)
        if (value.display_emv_application_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_emv_application_id)
        if (value.entry_reference != CardEntryMethod.CARD_ENTRY_METHOD_INVALID) CardEntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_reference)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards, unknown
      // bytes first and tag 1 last. This yields the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: CardPaymentMethod) {
        writer.writeBytes(value.unknownFields)
        if (value.entry_reference != CardEntryMethod.CARD_ENTRY_METHOD_INVALID) CardEntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_reference)
        if (value.display_emv_application_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_emv_application_id)
        if (value.display_payment_method_description != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_payment_method_description)
      }

      override fun decode(reader: ProtoReader): CardPaymentMethod {
        var display_payment_method_description: String = ""
        var display_emv_application_id: String = ""
        var entry_reference: CardEntryMethod = CardEntryMethod.CARD_ENTRY_METHOD_INVALID
        // forEachTag visits every field in the message and returns the bytes of whatever went to
        // readUnknownField or addUnknownField. A tag seen twice overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_payment_method_description = ProtoAdapter.STRING.decode(reader)
            2 -> display_emv_application_id = ProtoAdapter.STRING.decode(reader)
            // An enum number with no constant, such as 7, makes the adapter throw. The 7 is then
            // kept as a varint unknown field under tag 3 while entry_reference stays at its
            // default, so re-encoding writes it back after the known fields.
            3 -> try {
              entry_reference = CardEntryMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CardPaymentMethod(
          display_payment_method_description = display_payment_method_description,
          display_emv_application_id = display_emv_application_id,
          entry_reference = entry_reference,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; the strings and the entry method are kept as they are.
      override fun redact(`value`: CardPaymentMethod): CardPaymentMethod = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
