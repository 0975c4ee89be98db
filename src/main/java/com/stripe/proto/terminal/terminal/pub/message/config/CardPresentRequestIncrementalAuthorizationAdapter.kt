/*
 * Supplies the integer lookup that Wire's EnumAdapter needs to decode
 * ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization values.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * The internal constructor means only code in this module can create the adapter.
 */
public class CardPresentRequestIncrementalAuthorizationAdapter internal constructor(
  enumClass: KClass<ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization>,
  syntax: Syntax,
  `value`: ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization,
) : EnumAdapter<ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization>(enumClass,
    syntax, `value`) {
  /**
   * Returns null for a number with no matching constant, by way of the enum's fromValue.
   */
  protected override fun fromValue(`value`: Int):
      ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization? =
      ApiStandaloneConfig.CardPresent.CardPresentRequestIncrementalAuthorization.fromValue(value)
}
