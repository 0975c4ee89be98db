/*
 * Models a proto3 request holding a device id string and a TextToSpeechMode enum, with the Wire
 * adapter that sizes, encodes, decodes and redacts it. Both fields use identity defaults: an empty
 * device id and TEXT_TO_SPEECH_MODE_INVALID are never written, and they are restored when the tag
 * is absent on decode. Decoding keeps unrecognized tags, and enum numbers with no matching
 * constant, in unknownFields, so re-encoding carries them forward. Equals and hashCode include
 * those bytes, and Builder, copy and the companion build lambda produce changed instances.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class SetAccessibilityModeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "deviceId",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val device_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.stripe.proto.iot_relay.pub.api.TextToSpeechMode#ADAPTER",
    jsonName = "textToSpeech",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val text_to_speech: TextToSpeechMode =
      TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetAccessibilityModeRequest, SetAccessibilityModeRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field and the unknown bytes, so an untouched builder rebuilds an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.text_to_speech = text_to_speech
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the declared fields, so messages with identical fields but
   * different unknown data are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetAccessibilityModeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    if (text_to_speech != other.text_to_speech) return false
    return true
  }

  /**
   * Combines the values in a fixed order (unknownFields, device_id, text_to_speech), multiplying
   * by 37 before each addition. The result is cached in the inherited field, with 0 meaning not
   * yet computed.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + text_to_speech.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // device_id is always printed, even when empty, and passes through sanitize before it
    // is added to the field list.
    result += """device_id=${sanitize(device_id)}"""
    // The enum is printed through its toString without sanitize, and the INVALID default is
    // printed as well.
    result += """text_to_speech=$text_to_speech"""
    return result.joinToString(prefix = "SetAccessibilityModeRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    device_id: String = this.device_id,
    text_to_speech: TextToSpeechMode = this.text_to_speech,
    unknownFields: ByteString = this.unknownFields,
  ): SetAccessibilityModeRequest = SetAccessibilityModeRequest(device_id, text_to_speech,
      unknownFields)

  /**
   * Builder defaults match the constructor defaults, so Builder().build() equals
   * SetAccessibilityModeRequest().
   */
  public class Builder : Message.Builder<SetAccessibilityModeRequest, Builder>() {
    @JvmField
    public var device_id: String = ""

    @JvmField
    public var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID

    public fun device_id(device_id: String): Builder {
      this.device_id = device_id
      return this
    }

    public fun text_to_speech(text_to_speech: TextToSpeechMode): Builder {
      this.text_to_speech = text_to_speech
      return this
    }

    public override fun build(): SetAccessibilityModeRequest = SetAccessibilityModeRequest(device_id,
        text_to_speech, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetAccessibilityModeRequest> = object :
        ProtoAdapter<SetAccessibilityModeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetAccessibilityModeRequest::class, 
      "type.googleapis.com/com.stripe.iot_relay.pub.api.SetAccessibilityModeRequest", 
      Syntax.PROTO_3, 
      null, 
      "uppsala/src/main/proto/com/stripe/iot_relay/pub/api/accessibility_api_service.proto"
    ) {
      // Each field counts only when it differs from its identity default. For example, device_id
      // "abc" adds one key byte, one length byte and three payload bytes, 5 in total, while the
      // INVALID mode adds nothing.
      public override fun encodedSize(value: SetAccessibilityModeRequest): Int {
        var size = value.unknownFields.size
        if (value.device_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.device_id)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID) size += TextToSpeechMode.ADAPTER.encodedSizeWithTag(2, value.text_to_speech)
        return size
      }

      public override
          fun encode(writer: ProtoWriter, value: SetAccessibilityModeRequest): Unit {
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 2, value.text_to_speech)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written last to first (unknown bytes, then field 2, then field 1), so the
      // finished buffer reads field 1, field 2, unknown bytes, the same as the forward encoder.
      public override
          fun encode(writer: ReverseProtoWriter, value: SetAccessibilityModeRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.text_to_speech != TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID)
            TextToSpeechMode.ADAPTER.encodeWithTag(writer, 2, value.text_to_speech)
        if (value.device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.device_id)
      }

      public override fun decode(reader: ProtoReader): SetAccessibilityModeRequest {
        // Locals start at the identity defaults, so a tag missing from the input leaves its field
        // at the default.
        var device_id: String = ""
        var text_to_speech: TextToSpeechMode = TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = ProtoAdapter.STRING.decode(reader)
            // A number with no TextToSpeechMode constant raises EnumConstantNotFoundException. Its
            // raw value is then stored as an unknown VARINT under tag 2, and text_to_speech stays
            // INVALID. For example, an unmatched 99 is re-emitted after the known fields on the
            // next encode.
            2 -> try {
              text_to_speech = TextToSpeechMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SetAccessibilityModeRequest(device_id, text_to_speech, unknownFields)
      }

      // Only the unknown bytes are cleared; device_id and the mode pass through unchanged. An enum
      // number that was held only as unknown data is lost here.
      public override fun redact(value: SetAccessibilityModeRequest): SetAccessibilityModeRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder as its receiver and builds it, for example
     * SetAccessibilityModeRequest.build { device_id = "d" }.
     */
    public fun build(body: Builder.() -> Unit): SetAccessibilityModeRequest =
        Builder().apply(body).build()
  }
}
