/*
 * Defines a proto3 enum whose only constant is INVALID_MODE at 0, together with its Wire adapter.
 * The adapter resolves wire integers through fromValue, so any integer other than 0 yields null
 * and counts as unknown.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class Mode(
  override val `value`: Int,
) : WireEnum {
  INVALID_MODE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Mode> = object : EnumAdapter<Mode>(
      Mode::class,
      Syntax.PROTO_3,
      INVALID_MODE
    ) {
      override fun fromValue(`value`: Int): Mode? = Mode.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): Mode? = when (`value`) {
      0 -> INVALID_MODE
      else -> null
    }
  }
}
