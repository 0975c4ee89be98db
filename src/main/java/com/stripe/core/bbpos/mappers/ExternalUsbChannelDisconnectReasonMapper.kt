/*
 * Converts disconnect reasons in both directions between the SCP external USB channel enum and the
 * terminal's ExternalUsbChannel enum, pairing each constant with the one of the same name. Both
 * when blocks are expressions over an enum with no else branch, so the compiler demands every
 * constant; adding a value to either enum breaks the build until the mapping covers it.
 */
package com.stripe.core.bbpos.mappers

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/**
 * Maps an SCP-side reason to the terminal model. The return type is inferred from the branches.
 */
fun SCPExternalUsbChannelInterface.DisconnectReason.convert() =
    when (this) {
        SCPExternalUsbChannelInterface.DisconnectReason.READER_DISCONNECTED -> ExternalUsbChannel.DisconnectReason.READER_DISCONNECTED
        SCPExternalUsbChannelInterface.DisconnectReason.STAND_DISCONNECTED -> ExternalUsbChannel.DisconnectReason.STAND_DISCONNECTED
        SCPExternalUsbChannelInterface.DisconnectReason.REQUESTED -> ExternalUsbChannel.DisconnectReason.REQUESTED
        SCPExternalUsbChannelInterface.DisconnectReason.READER_RESET -> ExternalUsbChannel.DisconnectReason.READER_RESET
        SCPExternalUsbChannelInterface.DisconnectReason.READ_ERROR -> ExternalUsbChannel.DisconnectReason.READ_ERROR
        SCPExternalUsbChannelInterface.DisconnectReason.WRITE_ERROR -> ExternalUsbChannel.DisconnectReason.WRITE_ERROR
    }

/**
 * This is the exact inverse of the function above, so converting a reason one way and back yields
 * the original constant.
 */
fun ExternalUsbChannel.DisconnectReason.convert() =
    when (this) {
        ExternalUsbChannel.DisconnectReason.READER_DISCONNECTED -> SCPExternalUsbChannelInterface.DisconnectReason.READER_DISCONNECTED
        ExternalUsbChannel.DisconnectReason.STAND_DISCONNECTED -> SCPExternalUsbChannelInterface.DisconnectReason.STAND_DISCONNECTED
        ExternalUsbChannel.DisconnectReason.REQUESTED -> SCPExternalUsbChannelInterface.DisconnectReason.REQUESTED
        ExternalUsbChannel.DisconnectReason.READER_RESET -> SCPExternalUsbChannelInterface.DisconnectReason.READER_RESET
        ExternalUsbChannel.DisconnectReason.READ_ERROR -> SCPExternalUsbChannelInterface.DisconnectReason.READ_ERROR
        ExternalUsbChannel.DisconnectReason.WRITE_ERROR -> SCPExternalUsbChannelInterface.DisconnectReason.WRITE_ERROR
    }
