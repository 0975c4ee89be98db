/*
 * Turns wire integers into ApiStandaloneConfig.PaymentSettings.CaptureMethod constants through the
 * enum's fromValue, and leaves encoding and decoding to Wire's EnumAdapter.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class PaymentSettingsCaptureMethodAdapter internal constructor(
  enumClass: KClass<ApiStandaloneConfig.PaymentSettings.CaptureMethod>,
  syntax: Syntax,
  `value`: ApiStandaloneConfig.PaymentSettings.CaptureMethod,
) : EnumAdapter<ApiStandaloneConfig.PaymentSettings.CaptureMethod>(enumClass, syntax, `value`) {
  protected override fun fromValue(`value`: Int): ApiStandaloneConfig.PaymentSettings.CaptureMethod? =
      ApiStandaloneConfig.PaymentSettings.CaptureMethod.fromValue(value)
}
