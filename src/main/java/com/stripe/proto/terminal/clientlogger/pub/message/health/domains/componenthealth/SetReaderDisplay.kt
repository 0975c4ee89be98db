/*
 * Pairs the two SetReaderDisplay constants with the integers 0 and 1 for proto3 messages; the
 * companion ADAPTER decodes by delegating to fromValue, keeping one shared mapping.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class SetReaderDisplay(
  override val `value`: Int,
) : WireEnum {
  SET_READER_DISPLAY_INVALID(0),
  SET_READER_DISPLAY_END_TO_END(1),
  ;

  public companion object {
    /**
     * SET_READER_DISPLAY_INVALID is given as the identity, so it stands for the proto3 zero
     * default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SetReaderDisplay> = object : EnumAdapter<SetReaderDisplay>(
      SetReaderDisplay::class, 
      Syntax.PROTO_3, 
      SET_READER_DISPLAY_INVALID
    ) {
      override fun fromValue(`value`: Int): SetReaderDisplay? = SetReaderDisplay.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SetReaderDisplay? = when (value) {
      0 -> SET_READER_DISPLAY_INVALID
      1 -> SET_READER_DISPLAY_END_TO_END
      else -> null
    }
  }
}
