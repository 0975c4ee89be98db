/*
 * Defines a proto3 message with three optional string fields, where null means the field is
 * absent, plus a builder, value equality, a cached hash, a masked toString, and the ProtoAdapter
 * that reads and writes it. Instances come from the constructor, Builder, copy or the build DSL
 * and are not changed afterwards. ADAPTER sizes and encodes the present fields by tag, and decode
 * rebuilds an instance, keeping unrecognized tags as unknownFields so they are written back out on
 * re-encode. Redaction and toString both hide card_action_result and
 * second_generate_application_cryptogram.
 */
package com.stripe.proto.api.rest

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class CompleteStandardEmvTransactionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    schemaIndex = 0,
  )
  val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "cardActionResult",
    schemaIndex = 1,
    redacted = true,
  )
  val card_action_result: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING_VALUE",
    jsonName = "secondGenerateApplicationCryptogram",
    schemaIndex = 2,
    redacted = true,
  )
  val second_generate_application_cryptogram: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CompleteStandardEmvTransactionRequest, CompleteStandardEmvTransactionRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown bytes included, so that newBuilder().build() gives a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.card_action_result = card_action_result
    builder.second_generate_application_cryptogram = second_generate_application_cryptogram
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same three strings but
   * different unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CompleteStandardEmvTransactionRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (card_action_result != other.card_action_result) return false
    if (second_generate_application_cryptogram != other.second_generate_application_cryptogram) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed; a message
    // whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null, so for example a running value of 5 and a null id gives 185.
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (card_action_result?.hashCode() ?: 0)
      result = result * 37 + (second_generate_application_cryptogram?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    // Only the presence of the two sensitive fields is shown, never their contents; a null field
    // is left out entirely.
    if (card_action_result != null) result += """card_action_result=██"""
    if (second_generate_application_cryptogram != null) result +=
        """second_generate_application_cryptogram=██"""
    return result.joinToString(prefix = "CompleteStandardEmvTransactionRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    id: String? = this.id,
    card_action_result: String? = this.card_action_result,
    second_generate_application_cryptogram: String? = this.second_generate_application_cryptogram,
    unknownFields: ByteString = this.unknownFields,
  ): CompleteStandardEmvTransactionRequest = CompleteStandardEmvTransactionRequest(id,
      card_action_result, second_generate_application_cryptogram, unknownFields)

  /**
   * Mutable collector whose setters return the builder for chaining; unset fields stay null.
   */
  class Builder : Message.Builder<CompleteStandardEmvTransactionRequest, Builder>() {
    @JvmField
    var id: String? = null

    @JvmField
    var card_action_result: String? = null

    @JvmField
    var second_generate_application_cryptogram: String? = null

    fun id(id: String?): Builder {
      this.id = id
      return this
    }

    fun card_action_result(card_action_result: String?): Builder {
      this.card_action_result = card_action_result
      return this
    }

    fun second_generate_application_cryptogram(second_generate_application_cryptogram: String?):
        Builder {
      this.second_generate_application_cryptogram = second_generate_application_cryptogram
      return this
    }

    // buildUnknownFields carries over any bytes added through addUnknownFields, such as those
    // copied by newBuilder.
    override fun build(): CompleteStandardEmvTransactionRequest = CompleteStandardEmvTransactionRequest(id,
        card_action_result, second_generate_application_cryptogram, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompleteStandardEmvTransactionRequest> =
        object : ProtoAdapter<CompleteStandardEmvTransactionRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CompleteStandardEmvTransactionRequest::class,
      "type.googleapis.com/com.stripe.proto.api.rest.CompleteStandardEmvTransactionRequest",
      Syntax.PROTO_3,
      null,
      "proto/modules/source-internal/src/main/proto/com/stripe/terminal/proto/api/rest/mainland_requests.proto"
    ) {
      // Must agree byte for byte with encode: the unknown bytes plus tag, length and payload for
      // each non-null field.
      override fun encodedSize(`value`: CompleteStandardEmvTransactionRequest): Int {
        var size = value.unknownFields.size
        if (value.id != null) size += ProtoAdapter.STRING_VALUE.encodedSizeWithTag(1, value.id)
        if (value.card_action_result != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(2, value.card_action_result)
        if (value.second_generate_application_cryptogram != null) size +=
            ProtoAdapter.STRING_VALUE.encodedSizeWithTag(3,
            value.second_generate_application_cryptogram)
        return size
      }

      // Writes fields in tag order 1, 2, 3 and puts the unknown bytes last; null fields produce no
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: CompleteStandardEmvTransactionRequest) {
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
        if (value.card_action_result != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.card_action_result)
        if (value.second_generate_application_cryptogram != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.second_generate_application_cryptogram)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run in the opposite order
      // (unknown bytes, then tag 3, 2, 1) to give the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: CompleteStandardEmvTransactionRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.second_generate_application_cryptogram != null)
            ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 3,
            value.second_generate_application_cryptogram)
        if (value.card_action_result != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 2,
            value.card_action_result)
        if (value.id != null) ProtoAdapter.STRING_VALUE.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): CompleteStandardEmvTransactionRequest {
        var id: String? = null
        var card_action_result: String? = null
        var second_generate_application_cryptogram: String? = null
        // The token must be passed to endMessageAndGetUnknownFields once the loop ends, which
        // returns the bytes collected by readUnknownField.
        val token = reader.beginMessage()
        while (true) {
          // nextTag gives -1 at the end of this message; if a tag appears twice, the later value
          // overwrites the earlier one.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> id = ProtoAdapter.STRING_VALUE.decode(reader)
            2 -> card_action_result = ProtoAdapter.STRING_VALUE.decode(reader)
            3 -> second_generate_application_cryptogram = ProtoAdapter.STRING_VALUE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompleteStandardEmvTransactionRequest(
          id = id,
          card_action_result = card_action_result,
          second_generate_application_cryptogram = second_generate_application_cryptogram,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Passes id through the string adapter's redact, sets the two sensitive fields to null and
      // drops the unknown bytes, which could hold data of any kind.
      override fun redact(`value`: CompleteStandardEmvTransactionRequest): CompleteStandardEmvTransactionRequest = value.copy(
        id = value.id?.let(ProtoAdapter.STRING_VALUE::redact),
        card_action_result = null,
        second_generate_application_cryptogram = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers set builder fields in a lambda, for example build { id = "a" }, and get the
     * built message back.
     */
    fun build(body: Builder.() -> Unit): CompleteStandardEmvTransactionRequest =
        Builder().apply(body).build()
  }
}
