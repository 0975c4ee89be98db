/*
 * Builds an EnumAdapter for CardChoiceSelection from the class, syntax and identity value the
 * caller supplies, and hands every number-to-constant lookup to CardChoiceSelection.fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class CardChoiceSelectionAdapter(
  kClass: KClass<CardChoiceSelection>,
  syntax: Syntax,
  identityValue: CardChoiceSelection?,
) : EnumAdapter<CardChoiceSelection>(kClass, syntax, identityValue) {
  override fun fromValue(`value`: Int): CardChoiceSelection? = CardChoiceSelection.fromValue(value)
}
