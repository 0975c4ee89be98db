/*
 * Lets Wire decode PaymentSettings.CaptureMethod numbers by handing each one to the enum's own
 * fromValue lookup.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings

import kotlin.reflect.KClass

class CaptureMethodAdapter(
  kClass: KClass<PaymentSettings.CaptureMethod>,
  syntax: Syntax,
  identity: PaymentSettings.CaptureMethod
) : EnumAdapter<PaymentSettings.CaptureMethod>(kClass, syntax, identity) {
  /**
   * Null means the number names no constant, and the base EnumAdapter decides what happens then.
   */
  override fun fromValue(`value`: Int): PaymentSettings.CaptureMethod? =
      PaymentSettings.CaptureMethod.fromValue(value)
}
