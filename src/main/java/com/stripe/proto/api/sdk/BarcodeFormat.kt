/*
 * Maps each barcode format to its fixed protobuf wire number and back, so the Wire runtime can
 * write the enum as that integer and read an integer back as a constant; ADAPTER delegates its
 * lookups to fromValue.
 */
package com.stripe.proto.api.sdk

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

enum class BarcodeFormat(
  override val `value`: Int,
) : WireEnum {
  BARCODE_FORMAT_INVALID(0),
  ALL_FORMATS(1),
  AZTEC(2),
  CODABAR(3),
  CODE_39(4),
  CODE_93(5),
  CODE_128(6),
  DATA_MATRIX(7),
  EAN_8(8),
  EAN_13(9),
  ITF(10),
  PDF_417(11),
  QR_CODE(12),
  UPC_A(13),
  UPC_E(14),
  ;

  companion object {
    /**
     * BARCODE_FORMAT_INVALID, number 0, is handed to the adapter as the identity value, the proto3
     * default for this enum.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BarcodeFormat> = object : EnumAdapter<BarcodeFormat>(
      BarcodeFormat::class,
      Syntax.PROTO_3,
      BARCODE_FORMAT_INVALID
    ) {
      override fun fromValue(`value`: Int): BarcodeFormat? = BarcodeFormat.fromValue(`value`)
    }

    @JvmStatic
    fun fromValue(`value`: Int): BarcodeFormat? = when (`value`) {
      0 -> BARCODE_FORMAT_INVALID
      1 -> ALL_FORMATS
      2 -> AZTEC
      3 -> CODABAR
      4 -> CODE_39
      5 -> CODE_93
      6 -> CODE_128
      7 -> DATA_MATRIX
      8 -> EAN_8
      9 -> EAN_13
      10 -> ITF
      11 -> PDF_417
      12 -> QR_CODE
      13 -> UPC_A
      14 -> UPC_E
      else -> null
    }
  }
}
