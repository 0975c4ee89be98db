/*
 * Defines the device boot proto3 enum with wire numbers 0 to 3 and a companion that translates in
 * both directions. ADAPTER encodes each constant's value and decodes by delegating to fromValue.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class DeviceBoot(
  override val `value`: Int,
) : WireEnum {
  DEVICE_BOOT_INVALID(0),
  DEVICE_BOOT_VALID_KIOSK_APP(1),
  DEVICE_BOOT_READER_APP_LAUNCHED_TO_SPLASH(2),
  DEVICE_BOOT_READER_APP_LAUNCHED_FRAGMENT(3),
  ;

  public companion object {
    /**
     * DEVICE_BOOT_INVALID, number 0, is the identity value.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceBoot> = object : EnumAdapter<DeviceBoot>(
      DeviceBoot::class,
      Syntax.PROTO_3,
      DEVICE_BOOT_INVALID
    ) {
      override fun fromValue(`value`: Int): DeviceBoot? = DeviceBoot.fromValue(value)
    }

    /**
     * An unlisted number such as 4 returns null rather than throwing.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): DeviceBoot? = when (value) {
      0 -> DEVICE_BOOT_INVALID
      1 -> DEVICE_BOOT_VALID_KIOSK_APP
      2 -> DEVICE_BOOT_READER_APP_LAUNCHED_TO_SPLASH
      3 -> DEVICE_BOOT_READER_APP_LAUNCHED_FRAGMENT
      else -> null
    }
  }
}
