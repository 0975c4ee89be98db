package com.stripe.stripeterminal.external.models

/** A card reader found by discovery or connected to. */
class Reader(
    val deviceType: DeviceType = DeviceType.UNKNOWN,
    val serialNumber: String? = null,
    val id: String? = null,
    val firmwareVersion: String? = null,
    val isSimulated: Boolean = false,
) {
    /** The update the reader reported as available, if any. */
    var availableUpdate: ReaderSoftwareUpdate? = null
}
