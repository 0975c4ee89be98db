/*
 * Lists the seven key block type constants, with wire numbers 0 to 6, and adapts them for Wire.
 * KEY_BLOCK_TYPE_INVALID at 0 is the identity value that KeyBlockInfo leaves off the wire.
 */
package com.stripe.proto.terminal.terminal.pub.message.core

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class KeyBlockType(
  override val value: Int
) : WireEnum {
  KEY_BLOCK_TYPE_INVALID(0),

  DEK(1),

  MACK(2),

  PEK(3),

  TEK(4),

  CMACK(5),

  SPOC_MK_SR(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<KeyBlockType> = object : EnumAdapter<KeyBlockType>(
      KeyBlockType::class,
      Syntax.PROTO_3,
      KEY_BLOCK_TYPE_INVALID
    ) {
      override fun fromValue(value: Int): KeyBlockType? = KeyBlockType.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(value: Int): KeyBlockType? = when (value) {
      0 -> KEY_BLOCK_TYPE_INVALID
      1 -> DEK
      2 -> MACK
      3 -> PEK
      4 -> TEK
      5 -> CMACK
      6 -> SPOC_MK_SR
      else -> null
    }
  }
}
