/*
 * Holds a proto3 response message with a single text-to-speech mode, plus a Builder, a copy method
 * and a Wire ProtoAdapter that converts it to and from bytes. The adapter leaves the field out
 * whenever it holds TEXT_TO_SPEECH_MODE_INVALID, and decode falls back to that value when tag 1 is
 * absent. Unrecognized tags and unknown enum numbers are kept in unknownFields, which both
 * encoders write back out, so they survive a round trip. Instances are immutable, the Builder is
 * the mutable path, and equality covers both the mode and unknownFields.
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
import java.io.IOException

class SetAccessibilityModeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "textToSpeech",
    schemaIndex = 0
  )
  @JvmField
  val text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetAccessibilityModeResponse, SetAccessibilityModeResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, who use copy or the companion build instead; Java callers get a
   * builder seeded with this message's mode and unknown bytes, so build() returns an equal
   * message.
   */
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.text_to_speech = text_to_speech
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityModeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed, so a message whose real
   * hash is 0 recomputes it on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // unknownFields are left out, so two unequal messages can print the same.
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "SetAccessibilityModeResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(text_to_speech: TextToSpeechMode = this.text_to_speech, unknownFields: ByteString =
      this.unknownFields): SetAccessibilityModeResponse = SetAccessibilityModeResponse(text_to_speech,
      unknownFields)

  class Builder : Message.Builder<SetAccessibilityModeResponse, Builder>() {
      @JvmField
      var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

      fun text_to_speech(text_to_speech: TextToSpeechMode): Builder {
        this.text_to_speech = text_to_speech
        return this
      }

      override fun build(): SetAccessibilityModeResponse = SetAccessibilityModeResponse(text_to_speech,
          buildUnknownFields())
  }

  companion object {
    @JvmField
      val ADAPTER: ProtoAdapter<SetAccessibilityModeResponse> = object : ProtoAdapter<SetAccessibilityModeResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          SetAccessibilityModeResponse::class, 
          "type.googleapis.com/com.stripe.iot_relay.pub.api.SetAccessibilityModeResponse", 
          Syntax.PROTO_3, 
          null, 
          "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
        ) {
          override fun encodedSize(value: SetAccessibilityModeResponse): Int {
            // For example, SPEAKERS adds 2 bytes: one key byte for tag 1 and one varint byte for
            // the value 2.
            var size = value.unknownFields.size
            if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) size +=
                TextToSpeechMode.ADAPTER.encodedSizeWithTag(1, value.text_to_speech)
            return size
          }

          @Throws(IOException::class)
          override fun encode(writer: ProtoWriter, value: SetAccessibilityModeResponse) {
            if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) TextToSpeechMode.ADAPTER.encodeWithTag(writer,
                1, value.text_to_speech)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun encode(writer: ReverseProtoWriter, value: SetAccessibilityModeResponse) {
            // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first
            // places them after field 1, in the same order the forward encoder produces.
            writer.writeBytes(value.unknownFields)
            if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) TextToSpeechMode.ADAPTER.encodeWithTag(writer,
                1, value.text_to_speech)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): SetAccessibilityModeResponse {
            var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
            // forEachTag reads every tag until the message ends and returns the bytes gathered by
            // the unknown-field calls.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // If tag 1 appears more than once, the last value wins. An unrecognized number
                // such as 7 leaves text_to_speech at its previous value.
                1 -> try {
                    text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // Keep unrecognized enum values as unknown fields
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                else -> reader.readUnknownField(tag)
              }
            }
            return SetAccessibilityModeResponse(
              text_to_speech = text_to_speech,
              unknownFields = unknownFields
            )
          }

          // Only unknownFields are cleared; the mode is kept because it is not marked as redacted.
          override fun redact(value: SetAccessibilityModeResponse): SetAccessibilityModeResponse = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L

    /**
     * For example, build { text_to_speech = TextToSpeechMode.OFF } returns a message with OFF and
     * no unknown fields.
     */
    inline fun build(body: Builder.() -> Unit): SetAccessibilityModeResponse = Builder().apply(body).build()
  }
}
