/*
 * Maps Forms constants to and from their proto3 integer numbers. Each constant stores its number
 * in value, and the companion ADAPTER decodes by calling fromValue, so encoding and decoding share
 * one table.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class Forms(
  override val `value`: Int,
) : WireEnum {
  FORMS_INVALID(0),
  FORMS_END_TO_END(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Forms> = object : EnumAdapter<Forms>(
      Forms::class, 
      Syntax.PROTO_3, 
      FORMS_INVALID
    ) {
      override fun fromValue(`value`: Int): Forms? = Forms.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Forms? = when (value) {
      0 -> FORMS_INVALID
      // Any number other than 0 or 1 gives null.
      1 -> FORMS_END_TO_END
      else -> null
    }
  }
}
