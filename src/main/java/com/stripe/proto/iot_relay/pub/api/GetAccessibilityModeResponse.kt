/*
 * Holds one text-to-speech mode as an immutable message, with a Builder for step-by-step
 * construction and a companion ADAPTER that reads and writes the protobuf wire format. Values come
 * in through the constructor, the Builder or ADAPTER.decode, and go out through ADAPTER.encode.
 * Unrecognized tags and unrecognized enum numbers are kept as raw unknownFields bytes, so they
 * survive a decode-then-encode round trip. Under proto3 identity omission,
 * TEXT_TO_SPEECH_MODE_INVALID is never written and is also what a missing field decodes to.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class GetAccessibilityModeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "textToSpeech",
    schemaIndex = 0,
  )
  @JvmField
  val text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetAccessibilityModeResponse, GetAccessibilityModeResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the mode and the retained unknown bytes into a fresh Builder, so calling build() on it
   * right away gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.text_to_speech = text_to_speech
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two responses with the same mode but different
   * retained unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetAccessibilityModeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose hash really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The mode is always printed, even when it is the default.
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "GetAccessibilityModeResponse{", separator = ", ", postfix = "}")
  }

  fun copy(text_to_speech: TextToSpeechMode = this.text_to_speech, unknownFields: ByteString =
      this.unknownFields): GetAccessibilityModeResponse = GetAccessibilityModeResponse(text_to_speech,
      unknownFields)

  class Builder : Message.Builder<GetAccessibilityModeResponse, Builder>() {
    @JvmField
    var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    fun text_to_speech(text_to_speech: TextToSpeechMode):
        Builder = apply {
      this.text_to_speech = text_to_speech
    }

    override fun build(): GetAccessibilityModeResponse = GetAccessibilityModeResponse(text_to_speech,
        buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetAccessibilityModeResponse> = object :
        ProtoAdapter<GetAccessibilityModeResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetAccessibilityModeResponse::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.GetAccessibilityModeResponse", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      // Adds nothing for the default mode, matching encode. Otherwise it adds one key byte plus
      // the enum's varint, so a value below 128 costs 2 bytes.
      override fun encodedSize(value: GetAccessibilityModeResponse): Int {
        var size = value.unknownFields.size
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) size +=
            TextToSpeechMode.ADAPTER.encodedSizeWithTag(1, value.text_to_speech)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetAccessibilityModeResponse) {
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown bytes are written first here
      // to land after field 1. The output matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetAccessibilityModeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 1, value.text_to_speech)
      }

      override fun decode(reader: ProtoReader): GetAccessibilityModeResponse {
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number not in TextToSpeechMode throws. Catching it and storing it as a varint
            // unknown field leaves the mode at its default while keeping the raw number for
            // re-encoding.
            1 -> try {
              text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GetAccessibilityModeResponse(
          text_to_speech = text_to_speech,
          unknownFields = unknownFields
        )
      }

      // No field here is marked redacted, so redaction only drops the unknown bytes.
      override fun redact(value: GetAccessibilityModeResponse): GetAccessibilityModeResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Runs the lambda on a new Builder and then builds, so any field the lambda leaves unset keeps
     * its default.
     */
    fun build(body: (Builder) -> Unit): GetAccessibilityModeResponse = Builder().apply { body(this) }.build()
  }
}
