/*
 * Maps a two-member proto3 enum to and from its wire numbers. ADAPTER encodes each constant's
 * value and decodes through fromValue, so one lookup table serves both directions.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

public enum class BarcodeScanner(
  override val `value`: Int,
) : WireEnum {
  BARCODE_SCANNER_INVALID(0),
  BARCODE_SCANNER_SCAN_SINGLE_BARCODE(1),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BarcodeScanner> = object : EnumAdapter<BarcodeScanner>(
      BarcodeScanner::class,
      Syntax.PROTO_3,
      BARCODE_SCANNER_INVALID
    ) {
      override fun fromValue(`value`: Int): BarcodeScanner? = BarcodeScanner.fromValue(value)
    }

    /**
     * Only 0 and 1 resolve; any other number, such as 2 or -1, returns null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): BarcodeScanner? = when (value) {
      0 -> BARCODE_SCANNER_INVALID
      1 -> BARCODE_SCANNER_SCAN_SINGLE_BARCODE
      else -> null
    }
  }
}
