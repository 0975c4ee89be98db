/*
 * Lets Wire's EnumAdapter decode
 * ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization. The adapter supplies
 * only the number-to-constant lookup.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CardPresentRequestExtendedAuthorizationAdapter internal constructor(
  enumClass: KClass<ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization>,
  syntax: Syntax,
  `value`: ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization,
) : EnumAdapter<ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization>(enumClass,
    syntax, `value`) {
  /**
   * Defers to the enum's own fromValue, and a null result marks a number that matches no constant.
   */
  protected override fun fromValue(`value`: Int):
      ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization? =
      ApiStandaloneConfig.CardPresent.CardPresentRequestExtendedAuthorization.fromValue(value)
}
