/*
 * Maps where a language choice came from, either a device setting or the card's preferred
 * language, to proto3 numbers, and gives messages a Wire adapter for fields of this type.
 */
package com.stripe.bbpos.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class LanguageSource(
  override val value: Int
) : WireEnum {
  LANGUAGE_SOURCE_UNKNOWN(0),
  DEVICE_CONFIGURATION_SETTING(1),
  CARD_PREFERRED_LANGUAGE(2);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LanguageSource> = object : EnumAdapter<LanguageSource>(
      LanguageSource::class,
      Syntax.PROTO_3,
      LANGUAGE_SOURCE_UNKNOWN
    ) {
      override fun fromValue(value: Int): LanguageSource? = LanguageSource.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): LanguageSource? = when (value) {
      0 -> LANGUAGE_SOURCE_UNKNOWN
      1 -> DEVICE_CONFIGURATION_SETTING
      2 -> CARD_PREFERRED_LANGUAGE
      else -> null
    }
  }
}
