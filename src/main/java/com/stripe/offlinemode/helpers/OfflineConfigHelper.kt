package com.stripe.offlinemode.helpers

/**
 * What the account's offline configuration allows: whether payments may be collected while the
 * network is down, and whether authorization is deferred in the account's country.
 */
interface OfflineConfigHelper {
    val isOfflineModeEnabled: Boolean

    val isDeferredAuthorizationCountry: Boolean
}
