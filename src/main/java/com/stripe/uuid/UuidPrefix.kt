package com.stripe.uuid

/**
 * What an id is for; it starts the id, so ids of different kinds never collide.
 */
enum class UuidPrefix {
    LOG_EVENT,
    PAYMENT_STATE_RESET,
    POS_UUID,
    ;

    val prefix: String
        get() = name.lowercase()
}
