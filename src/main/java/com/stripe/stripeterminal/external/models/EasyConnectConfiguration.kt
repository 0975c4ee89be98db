package com.stripe.stripeterminal.external.models

/** Discovery and connection in one step: the one reader found is connected. */
sealed class EasyConnectConfiguration {
    abstract val discoveryConfiguration: DiscoveryConfiguration
    abstract val connectionConfiguration: ConnectionConfiguration

    class TapToPayEasyConnectConfiguration(
        override val discoveryConfiguration: DiscoveryConfiguration.TapToPayDiscoveryConfiguration,
        override val connectionConfiguration: ConnectionConfiguration.TapToPayConnectionConfiguration,
    ) : EasyConnectConfiguration()
}
