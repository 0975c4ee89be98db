/*
 * Lets Wire decode CardPresentRoutingRequestedPriority values: the base EnumAdapter reads the
 * integer, and fromValue here picks the matching constant.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.PaymentSettings

import kotlin.reflect.KClass

class CardPresentRoutingRequestedPriorityAdapter(
  kClass: KClass<PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority>,
  syntax: Syntax,
  identity: PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority
) : EnumAdapter<PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority>(kClass,
    syntax, identity) {
  /**
   * Delegates entirely to the enum's lookup, so a constant added there needs no change here, and a
   * null result marks a number with no match.
   */
  override
      fun fromValue(`value`: Int): PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority?
      = PaymentSettings.CardPresent.Routing.CardPresentRoutingRequestedPriority.fromValue(value)
}
