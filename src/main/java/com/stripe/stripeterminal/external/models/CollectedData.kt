package com.stripe.stripeterminal.external.models

/** Data that a collection read without taking a payment, stamped with when it was collected. */
open class CollectedData(
    val created: Long,
    val livemode: Boolean,
) {
    /** The UID of the NFC tag that was read; no API object is made for it. */
    class NfcUid(created: Long, livemode: Boolean, val nfcUid: String?) : CollectedData(created, livemode)
}
