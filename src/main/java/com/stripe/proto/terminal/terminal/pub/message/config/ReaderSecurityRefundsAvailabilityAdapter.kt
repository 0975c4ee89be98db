/*
 * Gives Wire's EnumAdapter the lookup from wire integer to
 * ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability constant.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class ReaderSecurityRefundsAvailabilityAdapter internal constructor(
  enumClass: KClass<ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability>,
  syntax: Syntax,
  `value`: ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability,
) : EnumAdapter<ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability>(enumClass, syntax,
    `value`) {
  /**
   * A null result, passed through from the enum's fromValue, marks a number with no constant.
   */
  protected override fun fromValue(`value`: Int):
      ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability? =
      ApiStandaloneConfig.ReaderSecurity.Refunds.RefundsAvailability.fromValue(value)
}
