package com.stripe.stripeterminal.external.models

/** How readers are looked for; one subclass per kind of reader. */
sealed class DiscoveryConfiguration {
    class InternetDiscoveryConfiguration(val isSimulated: Boolean = false) : DiscoveryConfiguration()

    class AppsOnDevicesDiscoveryConfiguration : DiscoveryConfiguration()

    class TapToPayDiscoveryConfiguration(val isSimulated: Boolean = false) : DiscoveryConfiguration()
}
