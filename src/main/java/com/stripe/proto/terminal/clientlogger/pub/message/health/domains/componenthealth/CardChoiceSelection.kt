/*
 * Maps the integers 0 through 6 on the wire to the seven constants of a proto3 enum, and back
 * again for Wire. ADAPTER hands each integer lookup to the companion fromValue.
 * CARD_CHOICE_SELECTION_INVALID, the constant for 0, is the identity value given to the adapter.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class CardChoiceSelection(
  override val `value`: Int,
) : WireEnum {
  CARD_CHOICE_SELECTION_INVALID(0),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON(1),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION(2),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION(3),
  CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN(4),
  CARD_CHOICE_SELECTION_PAYMENT_CONFIRMATION(5),
  CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED(6),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardChoiceSelection> = object : EnumAdapter<CardChoiceSelection>(
      CardChoiceSelection::class,
      Syntax.PROTO_3,
      CARD_CHOICE_SELECTION_INVALID
    ) {
      override fun fromValue(`value`: Int): CardChoiceSelection? = CardChoiceSelection.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CardChoiceSelection? = when (`value`) {
      0 -> CARD_CHOICE_SELECTION_INVALID
      1 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON
      2 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION
      3 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION
      4 -> CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN
      5 -> CARD_CHOICE_SELECTION_PAYMENT_CONFIRMATION
      6 -> CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED
      else -> null
    }
  }
}
