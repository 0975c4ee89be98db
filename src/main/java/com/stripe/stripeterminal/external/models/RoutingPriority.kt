package com.stripe.stripeterminal.external.models

/**
 * Which card network a co-badged card is routed through.
 */
enum class RoutingPriority {
    DOMESTIC,
    INTERNATIONAL,
}
