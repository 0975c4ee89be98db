/*
 * Decodes ReaderSecurity.Refunds.RefundsAvailability integers for Wire by handing each number to
 * the enum's fromValue lookup.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity

import kotlin.reflect.KClass

class RefundsAvailabilityAdapter(
  kClass: KClass<ReaderSecurity.Refunds.RefundsAvailability>,
  syntax: Syntax,
  identity: ReaderSecurity.Refunds.RefundsAvailability
) : EnumAdapter<ReaderSecurity.Refunds.RefundsAvailability>(kClass, syntax, identity) {
  /**
   * A null return marks a number with no constant, and what to do then is left to EnumAdapter.
   */
  override
      fun fromValue(`value`: Int): ReaderSecurity.Refunds.RefundsAvailability? =
      ReaderSecurity.Refunds.RefundsAvailability.fromValue(value)
}
