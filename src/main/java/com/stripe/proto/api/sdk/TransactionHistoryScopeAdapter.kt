/*
 * Resolves wire integers to TransactionHistoryScope constants for Wire decoding, with all of the
 * mapping done by the enum's own fromValue.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity

import kotlin.reflect.KClass

class TransactionHistoryScopeAdapter(
  kClass: KClass<ReaderSecurity.TransactionHistory.TransactionHistoryScope>,
  syntax: Syntax,
  identity: ReaderSecurity.TransactionHistory.TransactionHistoryScope
) : EnumAdapter<ReaderSecurity.TransactionHistory.TransactionHistoryScope>(kClass, syntax,
    identity) {
  /**
   * Null comes back for a number that no constant owns, which leaves the base EnumAdapter to
   * handle it.
   */
  override
      fun fromValue(`value`: Int): ReaderSecurity.TransactionHistory.TransactionHistoryScope?
      = ReaderSecurity.TransactionHistory.TransactionHistoryScope.fromValue(value)
}
