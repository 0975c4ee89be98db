/*
 * Gives Wire an adapter for CardPresentRequestIncrementalAuthorization that turns each decoded
 * integer into a constant through the enum's own fromValue.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings

import kotlin.reflect.KClass

/**
 * kClass, syntax and identity go unchanged to EnumAdapter, where identity is the constant treated
 * as the enum's default.
 */
class CardPresentRequestIncrementalAuthorizationAdapter(
  kClass: KClass<PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization>,
  syntax: Syntax,
  identity: PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization
) : EnumAdapter<PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization>(kClass,
    syntax, identity) {
  override
      fun fromValue(`value`: Int): PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization?
      = PaymentSettings.CardPresent.CardPresentRequestIncrementalAuthorization.fromValue(value)
}
