package com.stripe.stripeterminal.external.models

/**
 * Whether the device can reach the payments API.
 */
enum class NetworkStatus {
    UNKNOWN,
    ONLINE,
    OFFLINE,
}
