/*
 * Wire adapter for TransactionHistoryAvailability: the inherited EnumAdapter reads the integer
 * field, and this class resolves it to a constant through the enum's fromValue.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.stripe.proto.api.sdk.FetchStandaloneConfigResponse.JackRabbitStandaloneConfig.ReaderSecurity

import kotlin.reflect.KClass

/**
 * identity is passed on to the base adapter as the enum's default value.
 */
class TransactionHistoryAvailabilityAdapter(
  kClass: KClass<ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>,
  syntax: Syntax,
  identity: ReaderSecurity.TransactionHistory.TransactionHistoryAvailability
) : EnumAdapter<ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>(kClass, syntax,
    identity) {
  override
      fun fromValue(`value`: Int): ReaderSecurity.TransactionHistory.TransactionHistoryAvailability?
      = ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.fromValue(value)
}
