/*
 * Lists scanner locations as a proto3 enum, with each constant carrying the number written on the
 * wire. ADAPTER reads and writes these numbers, using SCANNER_LOCATION_INVALID (0) as the default.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class ScannerLocation(
  public override val `value`: Int,
) : WireEnum {
  SCANNER_LOCATION_INVALID(0),
  BOTTOM(1),
  FRONT(2),
  REAR(3),
  TOP(4);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScannerLocation> = object : EnumAdapter<ScannerLocation>(
      ScannerLocation::class,
      Syntax.PROTO_3,
      SCANNER_LOCATION_INVALID
    ) {
      override fun fromValue(`value`: Int): ScannerLocation? =
          ScannerLocation.fromValue(value)
    }

    /**
     * Maps a wire number back to its constant; any number outside 0 to 4 gives null, which the
     * adapter turns into the EnumConstantNotFoundException that ScannerInfo's decoder catches.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ScannerLocation? = when (value) {
      0 -> SCANNER_LOCATION_INVALID
      1 -> BOTTOM
      2 -> FRONT
      3 -> REAR
      4 -> TOP
      else -> null
    }
  }
}
