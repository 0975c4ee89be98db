/*
 * Declares a proto3 enum whose only constant is OFFLINE_MODE_INVALID at 0, with a Wire ADAPTER
 * that resolves integers through fromValue. Because fromValue matches only 0, any other integer
 * read from the wire comes back as null.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class OfflineMode(
  override val `value`: Int,
) : WireEnum {
  OFFLINE_MODE_INVALID(0),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OfflineMode> = object : EnumAdapter<OfflineMode>(
      OfflineMode::class,
      Syntax.PROTO_3,
      OFFLINE_MODE_INVALID
    ) {
      override fun fromValue(`value`: Int): OfflineMode? = OfflineMode.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): OfflineMode? = when (`value`) {
      0 -> OFFLINE_MODE_INVALID
      else -> null
    }
  }
}
