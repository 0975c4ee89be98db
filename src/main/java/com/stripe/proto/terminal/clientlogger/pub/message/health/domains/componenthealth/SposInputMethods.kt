/*
 * Pairs the two SposInputMethods constants with the integers 0 and 1 used on the wire, and the
 * companion ADAPTER turns numbers back into constants through fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class SposInputMethods(
  override val `value`: Int,
) : WireEnum {
  SPOS_INPUT_METHODS_INVALID(0),
  SPOS_INPUT_METHODS_ARE_CORRECT_IMES_ENABLED(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SposInputMethods> = object : EnumAdapter<SposInputMethods>(
      SposInputMethods::class, 
      Syntax.PROTO_3, 
      SPOS_INPUT_METHODS_INVALID
    ) {
      override fun fromValue(`value`: Int): SposInputMethods? = SposInputMethods.fromValue(value)
    }

    /**
     * Looks up by number rather than by ordinal, so it stays correct only while each branch
     * matches the constructor argument; other numbers give null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): SposInputMethods? = when (value) {
      0 -> SPOS_INPUT_METHODS_INVALID
      1 -> SPOS_INPUT_METHODS_ARE_CORRECT_IMES_ENABLED
      else -> null
    }
  }
}
