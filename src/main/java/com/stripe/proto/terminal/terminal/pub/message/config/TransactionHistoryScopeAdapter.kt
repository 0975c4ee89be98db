/*
 * Resolves wire integers to
 * ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope constants so that
 * Wire's EnumAdapter can decode the field.
 */
package com.stripe.proto.terminal.terminal.pub.message.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class TransactionHistoryScopeAdapter internal constructor(
  enumClass:
      KClass<ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope>,
  syntax: Syntax,
  `value`: ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope,
) :
    EnumAdapter<ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope>(enumClass,
    syntax, `value`) {
  /**
   * Returns the enum's own fromValue result, which is null when the number matches no constant.
   */
  protected override
      fun fromValue(`value`: Int): ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope? = ApiStandaloneConfig.ReaderSecurity.TransactionHistory.TransactionHistoryScope.fromValue(value)
}
