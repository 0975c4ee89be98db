/*
 * Decoding adapter for CardPresentCaptureMethod: Wire reads the integer, and this class turns it
 * into a constant through the enum's fromValue.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings

import kotlin.reflect.KClass

/**
 * kClass, syntax and identity pass straight to EnumAdapter, with identity given as the enum's
 * default value.
 */
class CardPresentCaptureMethodAdapter(
  kClass: KClass<PaymentSettings.CardPresent.CardPresentCaptureMethod>,
  syntax: Syntax,
  identity: PaymentSettings.CardPresent.CardPresentCaptureMethod
) : EnumAdapter<PaymentSettings.CardPresent.CardPresentCaptureMethod>(kClass, syntax, identity) {
  override
      fun fromValue(`value`: Int): PaymentSettings.CardPresent.CardPresentCaptureMethod? =
      PaymentSettings.CardPresent.CardPresentCaptureMethod.fromValue(value)
}
