/*
 * Decodes ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority for Wire's
 * EnumAdapter by turning each wire integer into its constant.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CardPresentRoutingRequestedPriorityAdapter internal constructor(
  enumClass: KClass<ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority>,
  syntax: Syntax,
  `value`: ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority,
) : EnumAdapter<ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority>(enumClass,
    syntax, `value`) {
  /**
   * Delegates to the enum's fromValue, and null means the number has no constant, which
   * EnumAdapter then treats as unrecognised.
   */
  protected override fun fromValue(`value`: Int):
      ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority? =
      ApiStandaloneConfig.CardPresent.Routing.CardPresentRoutingRequestedPriority.fromValue(value)
}
