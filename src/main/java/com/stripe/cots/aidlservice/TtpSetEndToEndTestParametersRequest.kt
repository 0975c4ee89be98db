/*
 * Holds one string naming a payment method to fake, as a request that sets end-to-end test
 * parameters, and turns it into protobuf bytes and back. The companion ADAPTER writes field 1 only
 * when the name is non-empty, following proto3 defaults. Decode falls back to the empty string
 * when the field is absent, so an empty name and a missing name read back the same. Builder,
 * newBuilder and copy carry the name and unknownFields across unchanged, and decode keeps any
 * other tags as unknown fields.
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

class TtpSetEndToEndTestParametersRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  @JvmField
  val fakedPaymentMethodName: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TtpSetEndToEndTestParametersRequest, TtpSetEndToEndTestParametersRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.fakedPaymentMethodName = fakedPaymentMethodName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TtpSetEndToEndTestParametersRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Unknown fields take part in equality, so two requests with the same name but different
    // unrecognized bytes are not equal.
    if (fakedPaymentMethodName != other.fakedPaymentMethodName) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in by multiplying the running value by 37 and adding the field's
      // hash, starting from the unknown fields' hash. The result is cached as in the other
      // messages.
      result = result * 37 + fakedPaymentMethodName.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The name goes through sanitize before it is joined, so text inside it cannot be mistaken for
    // the separators of the braces-and-commas layout.
    result += """fakedPaymentMethodName=${sanitize(fakedPaymentMethodName)}"""
    return result.joinToString(prefix = "TtpSetEndToEndTestParametersRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    fakedPaymentMethodName: String = this.fakedPaymentMethodName,
    unknownFields: ByteString = this.unknownFields,
  ): TtpSetEndToEndTestParametersRequest = TtpSetEndToEndTestParametersRequest(fakedPaymentMethodName, unknownFields)

  class Builder : Message.Builder<TtpSetEndToEndTestParametersRequest, Builder>() {
    @JvmField
    var fakedPaymentMethodName: String = ""

    fun fakedPaymentMethodName(fakedPaymentMethodName: String): Builder {
      this.fakedPaymentMethodName = fakedPaymentMethodName
      return this
    }

    override fun build(): TtpSetEndToEndTestParametersRequest = TtpSetEndToEndTestParametersRequest(
      fakedPaymentMethodName = fakedPaymentMethodName,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TtpSetEndToEndTestParametersRequest> = object : ProtoAdapter<TtpSetEndToEndTestParametersRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      TtpSetEndToEndTestParametersRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.TtpSetEndToEndTestParametersRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/ttp_aidl_service.proto"
    ) {
      override fun encodedSize(`value`: TtpSetEndToEndTestParametersRequest): Int {
        var size = value.unknownFields.size
        // Worked example: "abc" adds 1 key byte, 1 length byte and 3 data bytes, 5 in all. An
        // empty name adds nothing, matching encode, which skips it.
        if (value.fakedPaymentMethodName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fakedPaymentMethodName)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TtpSetEndToEndTestParametersRequest) {
        if (value.fakedPaymentMethodName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fakedPaymentMethodName)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so steps run in reverse. Unknown fields
      // go first here and field 1 last, and the output reads field 1 followed by unknown fields,
      // the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TtpSetEndToEndTestParametersRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.fakedPaymentMethodName != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fakedPaymentMethodName)
      }

      override fun decode(reader: ProtoReader): TtpSetEndToEndTestParametersRequest {
        var fakedPaymentMethodName: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the last, so the final
            // occurrence wins.
            1 -> fakedPaymentMethodName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TtpSetEndToEndTestParametersRequest(
          fakedPaymentMethodName = fakedPaymentMethodName,
          unknownFields = unknownFields
        )
      }

      // The name is not marked redacted, so it is kept and only the unknown fields are cleared.
      override fun redact(`value`: TtpSetEndToEndTestParametersRequest): TtpSetEndToEndTestParametersRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
