package com.stripe.cots.common

import android.content.Context
import android.nfc.NfcAdapter
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

/** Logs where the device's NFC antennas are, which tells where a card must be tapped. */
class NfcAntennaLogger(
    private val context: Context,
    private val sdkInt: SdkInt,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) {
    /** Antenna positions are reported from API level 34; before that only NFC's state is logged. */
    fun logNfcAntennaInfo() {
        val adapter = NfcAdapter.getDefaultAdapter(context)
        if (adapter == null) {
            logger.w("No NFC adapter")
            return
        }
        val info = if (sdkInt.isAtLeast(34)) adapter.nfcAntennaInfo else null
        logger.i(
            "NFC antennas",
            "enabled" to adapter.isEnabled,
            "deviceWidthMm" to info?.deviceWidth,
            "deviceHeightMm" to info?.deviceHeight,
            "foldable" to info?.isDeviceFoldable,
            "antennas" to info?.availableNfcAntennas?.joinToString { "(${it.locationX}, ${it.locationY})" },
        )
    }
}
