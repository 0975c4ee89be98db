/*
 * Defines a proto3 enum with a single constant at 0, plus the Wire adapter that turns wire
 * integers into it. The adapter and outside callers share one mapping, fromValue.
 */
package com.stripe.proto.model.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class InternetConnectionSource(
  override val `value`: Int,
) : WireEnum {
  INVALID_INTERNET_CONNECTION_SOURCE(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InternetConnectionSource> = object : EnumAdapter<InternetConnectionSource>(
      InternetConnectionSource::class,
      Syntax.PROTO_3,
      INVALID_INTERNET_CONNECTION_SOURCE
    ) {
      // Returning null here makes the EnumAdapter report the integer as unknown instead of
      // producing a constant.
      override fun fromValue(`value`: Int): InternetConnectionSource? = InternetConnectionSource.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): InternetConnectionSource? = when (`value`) {
      0 -> INVALID_INTERNET_CONNECTION_SOURCE
      else -> null
    }
  }
}
