package com.stripe.hardware.emv

/**
 * The account of a card that a payment is taken from.
 */
enum class AccountType {
    DEFAULT,
    SAVINGS,
    CHEQUE,
    CREDIT,
}
