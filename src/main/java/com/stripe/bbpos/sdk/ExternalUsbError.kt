package com.stripe.bbpos.sdk

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/** An error of the external USB channel; only the proto3 default is known to this build. */
enum class ExternalUsbError(
  override val value: Int
) : WireEnum {
  EXTERNAL_USB_ERROR_UNKNOWN(0);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExternalUsbError> =
      `ExternalUsbError$Companion$ADAPTER$1`(ExternalUsbError::class, Syntax.PROTO_3, EXTERNAL_USB_ERROR_UNKNOWN)

    @JvmStatic
    fun fromValue(value: Int): ExternalUsbError? = entries.firstOrNull { it.value == value }
  }
}
