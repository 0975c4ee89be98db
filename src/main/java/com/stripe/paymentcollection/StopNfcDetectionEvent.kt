package com.stripe.paymentcollection

import com.stripe.hardware.nfc.NfcDetectCardData

/**
 * Indicates that NFC detection for this transaction should stop.
 *
 * @property data  which card was detected before this event is raised. [null] if no card detected.
 */
data class StopNfcDetectionEvent(
    val data: NfcDetectCardData?,
) : HardwareEvent()
