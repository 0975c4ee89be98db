/*
 * Maps RemoteActions constants to and from the integers 0 to 2 for proto3 encoding, with the
 * companion ADAPTER decoding through fromValue so both directions share one mapping.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class RemoteActions(
  override val `value`: Int,
) : WireEnum {
  REMOTE_ACTION_UNSPECIFIED(0),
  REMOTE_ACTION_RESTART(1),
  REMOTE_ACTION_CHECK_DEVICE_CONNECTIVITY(2),
  ;

  public companion object {
    /**
     * REMOTE_ACTION_UNSPECIFIED, the zero constant, is the adapter's identity value, the one
     * proto3 treats as the field default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoteActions> = object : EnumAdapter<RemoteActions>(
      RemoteActions::class, 
      Syntax.PROTO_3, 
      REMOTE_ACTION_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): RemoteActions? = RemoteActions.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): RemoteActions? = when (value) {
      0 -> REMOTE_ACTION_UNSPECIFIED
      1 -> REMOTE_ACTION_RESTART
      2 -> REMOTE_ACTION_CHECK_DEVICE_CONNECTIVITY
      else -> null
    }
  }
}
