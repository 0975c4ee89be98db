package com.stripe.proto.model.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * An adapter to translate between the runtime representation and proto representation of the
 * ReaderErrorCode enum.
 */
public class ReaderErrorCodeAdapter(
  kClass: KClass<ReaderErrorCode>,
  syntax: Syntax,
  identityValue: ReaderErrorCode?,
) : EnumAdapter<ReaderErrorCode>(kClass, syntax, identityValue) {
  /**
   * Decoding relies entirely on ReaderErrorCode.fromValue, so any number it maps to null has no
   * constant here.
   */
  override fun fromValue(`value`: Int): ReaderErrorCode? = ReaderErrorCode.fromValue(value)
}
