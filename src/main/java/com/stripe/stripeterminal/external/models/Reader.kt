package com.stripe.stripeterminal.external.models

/** A card reader found by discovery or connected to. */
class Reader(
    val deviceType: DeviceType = DeviceType.UNKNOWN,
    val serialNumber: String? = null,
    id: String? = null,
    firmwareVersion: String? = null,
    val isSimulated: Boolean = false,
) {
    /** The update the reader reported as available, if any. */
    var availableUpdate: ReaderSoftwareUpdate? = null

    /** The id the API registered the reader under; set on activation. */
    var id: String? = id
        private set

    var firmwareVersion: String? = firmwareVersion
        private set

    /** Where the reader is registered; set on activation. */
    var location: Location? = null
        private set

    /** What the app shows of the reader (MainActivity's readerLabel prints it). */
    override fun toString() =
        "Reader(deviceType=$deviceType, serialNumber=$serialNumber, id=$id, isSimulated=$isSimulated)"

    /** Records what activation told about the reader. */
    internal fun activate(registeredId: String?, location: Location?, swVersion: String?) {
        id = registeredId
        this.location = location
        swVersion?.let { firmwareVersion = it }
    }

    /** Records an installed update: the reader now runs its version, and it is no longer available. */
    internal fun update(update: ReaderSoftwareUpdate) {
        firmwareVersion = update.version
        if (availableUpdate == update) availableUpdate = null
    }
}
