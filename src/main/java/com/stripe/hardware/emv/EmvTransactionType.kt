package com.stripe.hardware.emv

/** The kind of EMV transaction the reader runs. */
enum class EmvTransactionType {
    TRADITIONAL,
}
