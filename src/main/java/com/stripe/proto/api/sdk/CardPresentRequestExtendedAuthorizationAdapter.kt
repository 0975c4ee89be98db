/*
 * Converts wire integers into CardPresentRequestExtendedAuthorization constants so Wire can decode
 * that enum field, while the mapping itself lives in the enum's fromValue.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings

import kotlin.reflect.KClass

class CardPresentRequestExtendedAuthorizationAdapter(
  kClass: KClass<PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization>,
  syntax: Syntax,
  identity: PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization
) : EnumAdapter<PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization>(kClass,
    syntax, identity) {
  /**
   * Returns null for a number with no matching constant, and the base EnumAdapter handles that
   * case rather than this class.
   */
  override
      fun fromValue(`value`: Int): PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization?
      = PaymentSettings.CardPresent.CardPresentRequestExtendedAuthorization.fromValue(value)
}
