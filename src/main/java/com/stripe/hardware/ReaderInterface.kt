package com.stripe.hardware

/**
 * A way the reader takes a card.
 */
enum class ReaderInterface {
    MAGSTRIPE,
    MANUAL_ENTRY,
}
