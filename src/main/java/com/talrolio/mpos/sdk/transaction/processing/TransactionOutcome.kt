package com.talrolio.mpos.sdk.transaction.processing

/** How the card decided the transaction offline. */
class TransactionOutcome {
    @JvmField
    var offlineApproved: Boolean = false

    @JvmField
    var declined: Boolean = false
}
