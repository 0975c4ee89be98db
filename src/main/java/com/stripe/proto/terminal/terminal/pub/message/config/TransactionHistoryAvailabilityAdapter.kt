/*
 * Lets Wire's EnumAdapter read
 * ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability values by
 * resolving each wire integer to a constant.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * The constant passed as value becomes the adapter's identity, the default value that EnumAdapter
 * works with.
 */
public class TransactionHistoryAvailabilityAdapter internal constructor(
  enumClass:
      KClass<ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>,
  syntax: Syntax,
  `value`: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability,
) :
    EnumAdapter<ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability>(enumClass,
    syntax, `value`) {
  /**
   * Delegates to the enum's fromValue, and null signals a number with no matching constant.
   */
  protected override
      fun fromValue(`value`: Int): ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability? = ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryAvailability.fromValue(value)
}
