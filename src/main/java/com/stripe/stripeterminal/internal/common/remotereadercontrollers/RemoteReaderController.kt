package com.stripe.stripeterminal.internal.common.remotereadercontrollers

/**
 * Drives a reader that the SDK reaches over a network or a handoff, not through a local link.
 */
internal interface RemoteReaderController

/**
 * The controller for readers reached over the internet.
 */
internal interface IpReaderController : RemoteReaderController

/**
 * Picks the remote controller that a discovery configuration calls for.
 */
internal interface RemoteReaderControllerSelector {
    fun setControllerForDiscoveryConfiguration(discoveryConfiguration: com.stripe.stripeterminal.external.models.DiscoveryConfiguration): RemoteReaderController

    fun getCurrentController(): RemoteReaderController?
}
