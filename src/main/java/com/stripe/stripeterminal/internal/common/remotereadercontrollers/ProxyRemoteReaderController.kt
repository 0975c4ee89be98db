package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import javax.inject.Inject

/**
 * The remote reader controller in use: the one [selector] picked for the last discovery
 * configuration, or none before one was accepted.
 */
internal class ProxyRemoteReaderController @Inject constructor(
    private val selector: RemoteReaderControllerSelector,
) : RemoteReaderController {
    val currentController: RemoteReaderController?
        get() = selector.getCurrentController()
}
