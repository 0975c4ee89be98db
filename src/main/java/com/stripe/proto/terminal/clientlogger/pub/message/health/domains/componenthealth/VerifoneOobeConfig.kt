/*
 * Lists the out-of-box configuration phases with protobuf numbers 0 to 2, and lets the Wire enum
 * adapter turn numbers into constants through fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class VerifoneOobeConfig(
  override val `value`: Int,
) : WireEnum {
  /**
   * Zero is the invalid entry and also serves as the identity value given to ADAPTER below.
   */
  VERIFONE_OOBE_CONFIG_INVALID(0),
  /**
   * During device provisioning
   */
  VERIFONE_OOBE_CONFIG_DEVICE_PROVISIONING(1),
  /**
   * During setting default launcher
   */
  VERIFONE_OOBE_CONFIG_DEFAULT_LAUNCHER(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifoneOobeConfig> = object :
        EnumAdapter<VerifoneOobeConfig>(
      VerifoneOobeConfig::class,
      Syntax.PROTO_3,
      VERIFONE_OOBE_CONFIG_INVALID
    ) {
      override fun fromValue(`value`: Int): VerifoneOobeConfig? = VerifoneOobeConfig.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): VerifoneOobeConfig? = when (value) {
      0 -> VERIFONE_OOBE_CONFIG_INVALID
      1 -> VERIFONE_OOBE_CONFIG_DEVICE_PROVISIONING
      2 -> VERIFONE_OOBE_CONFIG_DEFAULT_LAUNCHER
      else -> null
    }
  }
}
