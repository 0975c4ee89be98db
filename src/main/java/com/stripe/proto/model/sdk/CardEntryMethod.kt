/*
 * Maps the integer wire values of a card entry method to enum constants and back. The ADAPTER
 * reads and writes these values as protobuf varints and treats 0, CARD_ENTRY_METHOD_INVALID, as
 * the proto3 default.
 */
package com.stripe.proto.model.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class CardEntryMethod(
  override val `value`: Int,
) : WireEnum {
  CARD_ENTRY_METHOD_INVALID(0),
  KEYED(1),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardEntryMethod> = object : EnumAdapter<CardEntryMethod>(
      CardEntryMethod::class,
      Syntax.PROTO_3,
      CARD_ENTRY_METHOD_INVALID
    ) {
      override fun fromValue(`value`: Int): CardEntryMethod? = CardEntryMethod.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CardEntryMethod? = when (`value`) {
      0 -> CARD_ENTRY_METHOD_INVALID
      1 -> KEYED
      else -> null
    }
  }
}
