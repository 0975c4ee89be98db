/*
 * Lists the text-to-speech modes with their wire numbers. The adapter and fromValue map numbers 0
 * to 3 to constants, with 0 as the proto3 default.
 */
package com.stripe.proto.iot_relay.pub.api

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class TextToSpeechMode(
  override val value: Int
) : WireEnum {
  TEXT_TO_SPEECH_MODE_INVALID(0),

  OFF(1),

  SPEAKERS(2),

  HEADPHONES(3);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TextToSpeechMode> = object : EnumAdapter<TextToSpeechMode>(
        TextToSpeechMode::class, 
        Syntax.PROTO_3, 
        TextToSpeechMode.TEXT_TO_SPEECH_MODE_INVALID
    ) {
      override fun fromValue(value: Int): TextToSpeechMode? = TextToSpeechMode.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): TextToSpeechMode? = when (value) {
      0 -> TEXT_TO_SPEECH_MODE_INVALID
      1 -> OFF
      2 -> SPEAKERS
      3 -> HEADPHONES
      else -> null
    }
  }
}
