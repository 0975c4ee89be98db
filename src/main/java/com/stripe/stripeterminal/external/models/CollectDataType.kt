package com.stripe.stripeterminal.external.models

/** What a data collection reads from the card: its magnetic stripe, or the UID of an NFC tag. */
enum class CollectDataType {
    MAGSTRIPE,
    NFC_UID,
}
