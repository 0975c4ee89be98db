/*
 * Maps wire integers to ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod constants by
 * delegating to that enum's fromValue, while Wire's EnumAdapter reads and writes the numbers
 * around this lookup.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CardPresentCaptureMethodAdapter internal constructor(
  enumClass: KClass<ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod>,
  syntax: Syntax,
  `value`: ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod,
) : EnumAdapter<ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod>(enumClass, syntax, `value`) {
  protected override fun fromValue(`value`: Int):
      ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod? =
      ApiStandaloneConfig.CardPresent.CardPresentCaptureMethod.fromValue(value)
}
