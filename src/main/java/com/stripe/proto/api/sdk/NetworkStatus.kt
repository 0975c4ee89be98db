/*
 * Ties the three network states to their protobuf numbers so Wire can encode and decode them, with
 * UNKNOWN (0) as the default.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class NetworkStatus(
  override val `value`: Int,
) : WireEnum {
  UNKNOWN(0),
  ONLINE(1),
  OFFLINE(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NetworkStatus> = object : EnumAdapter<NetworkStatus>(
      NetworkStatus::class,
      Syntax.PROTO_3,
      UNKNOWN
    ) {
      override fun fromValue(`value`: Int): NetworkStatus? = NetworkStatus.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): NetworkStatus? = when (`value`) {
      0 -> UNKNOWN
      1 -> ONLINE
      2 -> OFFLINE
      else -> null
    }
  }
}
