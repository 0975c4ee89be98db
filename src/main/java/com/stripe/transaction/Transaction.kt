package com.stripe.transaction

/** A transaction that the reader runs. */
interface Transaction {
    /** What the transaction collects. */
    enum class Type {
        PAYMENT_METHOD,
        SETUP_INTENT,
        REUSABLE_CARD,
        PASSTHROUGH,
    }
}
