/*
 * Holds a proto3 reply that says whether dynamic currency conversion was selected, with an
 * optional error code and message, and converts it to and from bytes through the companion
 * ADAPTER. The Builder collects values for build(), newBuilder() copies an instance back into a
 * Builder, and copy() changes single fields. The flag is left off the wire when false, while the
 * two error strings are nullable, so null means absent and an empty string is still sent.
 * Unrecognized tags are kept as raw bytes through decode and encode and are stripped only by
 * redact.
 */
package com.stripe.cots.aidlservice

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

/**
 * Unlike dccSelected, the error fields carry no OMIT_IDENTITY label and default to null, which
 * keeps "no error" apart from an empty error string.
 */
class TtpSelectDynamicCurrencyConversionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val dccSelected: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val errorCode: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val errorMessage: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpSelectDynamicCurrencyConversionResponse, TtpSelectDynamicCurrencyConversionResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.dccSelected = dccSelected
    builder.errorCode = errorCode
    builder.errorMessage = errorMessage
    // Unknown bytes are copied too, so rebuilding keeps tags that this type does not read.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpSelectDynamicCurrencyConversionResponse) return false
    // Because unknown fields are compared, a message decoded with extra tags is unequal to one
    // built with the same three fields.
    if (unknownFields != other.unknownFields) return false
    if (dccSelected != other.dccSelected) return false
    if (errorCode != other.errorCode) return false
    if (errorMessage != other.errorMessage) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached 0 means not computed yet. Null error fields hash to 0 through Kotlin's nullable
    // hashCode extension, so dccSelected true with no errors gives ((U*37 + 1231)*37 + 0)*37 + 0,
    // where U is the unknown-fields hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + dccSelected.hashCode()
      result = result * 37 + errorCode.hashCode()
      result = result * 37 + errorMessage.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """dccSelected=$dccSelected"""
    // Null error fields are left out of the text, while dccSelected is always shown.
    if (errorCode != null) result += """errorCode=${sanitize(errorCode)}"""
    if (errorMessage != null) result += """errorMessage=${sanitize(errorMessage)}"""
    return result.joinToString(prefix = "TtpSelectDynamicCurrencyConversionResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    dccSelected: Boolean = this.dccSelected,
    errorCode: String? = this.errorCode,
    errorMessage: String? = this.errorMessage,
    unknownFields: ByteString = this.unknownFields
  ): TtpSelectDynamicCurrencyConversionResponse =
    TtpSelectDynamicCurrencyConversionResponse(dccSelected, errorCode, errorMessage, unknownFields)

  class Builder : Message.Builder<TtpSelectDynamicCurrencyConversionResponse, Builder>() {
    @JvmField
    var dccSelected: Boolean = false

    @JvmField
    var errorCode: String? = null

    @JvmField
    var errorMessage: String? = null

    /**
     * @param dccSelected Whether dynamic currency conversion was selected.
     */
    fun dccSelected(dccSelected: Boolean): Builder {
      this.dccSelected = dccSelected
      return this
    }

    /**
     * @param errorCode Error code.
     */
    fun errorCode(errorCode: String?): Builder {
      // Passing null clears an error code set earlier, so it will not be encoded.
      this.errorCode = errorCode
      return this
    }

    /**
     * @param errorMessage Error message.
     */
    fun errorMessage(errorMessage: String?): Builder {
      this.errorMessage = errorMessage
      return this
    }

    override fun build(): TtpSelectDynamicCurrencyConversionResponse {
      return TtpSelectDynamicCurrencyConversionResponse(
        dccSelected = dccSelected,
        errorCode = errorCode,
        errorMessage = errorMessage,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpSelectDynamicCurrencyConversionResponse> = object : ProtoAdapter<TtpSelectDynamicCurrencyConversionResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpSelectDynamicCurrencyConversionResponse::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpSelectDynamicCurrencyConversionResponse",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(value: TtpSelectDynamicCurrencyConversionResponse): Int {
        var size = value.unknownFields.size
        if (value.dccSelected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.dccSelected)
        // No null check is needed here because Wire's STRING adapter sizes a null value as 0. An
        // empty string is not null and still costs 2 bytes, one for the key and one for the zero
        // length.
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.errorCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.errorMessage)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TtpSelectDynamicCurrencyConversionResponse) {
        if (value.dccSelected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.dccSelected)
        // Null error fields write nothing, so the output matches encodedSize.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMessage)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TtpSelectDynamicCurrencyConversionResponse) {
        // Fields are written in reverse because this writer prepends, which gives the same final
        // order as the forward encode: flag, errorCode, errorMessage, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.errorMessage)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.errorCode)
        if (value.dccSelected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.dccSelected)
      }

      override fun decode(reader: ProtoReader): TtpSelectDynamicCurrencyConversionResponse {
        var dccSelected: Boolean = false
        var errorCode: String? = null
        var errorMessage: String? = null
        // Absent error tags leave the fields null, whereas an empty string on the wire decodes to
        // "" and not null. A repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> dccSelected = ProtoAdapter.BOOL.decode(reader)
            2 -> errorCode = ProtoAdapter.STRING.decode(reader)
            3 -> errorMessage = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpSelectDynamicCurrencyConversionResponse(
          dccSelected = dccSelected,
          errorCode = errorCode,
          errorMessage = errorMessage,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, so errorCode and errorMessage stay readable in the
      // redacted copy.
      override fun redact(value: TtpSelectDynamicCurrencyConversionResponse): TtpSelectDynamicCurrencyConversionResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder, e.g. build { dccSelected = true }, then returns the
     * built message.
     */
    fun build(body: Builder.() -> Unit): TtpSelectDynamicCurrencyConversionResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
