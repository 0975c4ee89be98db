package com.stripe.hardware.emv

/**
 * How the reader ended an EMV transaction, with the TLV data it returned, if any.
 */
data class TransactionResult(val result: Result, val tlv: String?) {
    enum class Result {
        CANCELED,
        TERMINATED,
    }
}
