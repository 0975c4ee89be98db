package com.stripe.offlinemode.helpers

/**
 * The account's offline settings that collection reads: whether payments may be collected while
 * the network is down, and whether the account's country defers card authentication to when the
 * payment goes online. Both stay off until the account's offline configuration is set here.
 */
class OfflineConfigHelper {
    @Volatile
    var isOfflineModeEnabled: Boolean = false

    @Volatile
    var isDeferredAuthorizationCountry: Boolean = false
}
