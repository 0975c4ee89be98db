package com.stripe.bbpos.sdk

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic

/** Why an external USB channel to the reader closed; the reasons are those of the channel API. */
enum class ExternalUsbDisconnectReason(
  override val value: Int
) : WireEnum {
  EXTERNAL_USB_DISCONNECT_REASON_UNKNOWN(0),
  READER_DISCONNECTED(1),
  STAND_DISCONNECTED(2),
  REQUESTED(3),
  READER_RESET(4),
  READ_ERROR(5),
  WRITE_ERROR(6);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExternalUsbDisconnectReason> = `ExternalUsbDisconnectReason$Companion$ADAPTER$1`(
      ExternalUsbDisconnectReason::class,
      Syntax.PROTO_3,
      EXTERNAL_USB_DISCONNECT_REASON_UNKNOWN
    )

    @JvmStatic
    fun fromValue(value: Int): ExternalUsbDisconnectReason? = entries.firstOrNull { it.value == value }
  }
}
