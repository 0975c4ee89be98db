/*
 * Lists scanner types as a proto3 enum whose ADAPTER converts constants to and from their wire
 * numbers, defaulting to SCANNER_TYPE_INVALID (0).
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

public enum class ScannerType(
  public override val `value`: Int,
) : WireEnum {
  SCANNER_TYPE_INVALID(0),
  CAMERA(1);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScannerType> = object : EnumAdapter<ScannerType>(
      ScannerType::class,
      Syntax.PROTO_3,
      SCANNER_TYPE_INVALID
    ) {
      override fun fromValue(`value`: Int): ScannerType? = ScannerType.fromValue(value)
    }

    /**
     * Only 0 and 1 map to constants; 2, for example, returns null, and ScannerInfo's decoder then
     * keeps it as an unknown field.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ScannerType? = when (value) {
      0 -> SCANNER_TYPE_INVALID
      1 -> CAMERA
      else -> null
    }
  }
}
