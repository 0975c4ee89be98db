/*
 * Picks the remote reader controller for a discovery configuration, accepting only internet
 * configurations and returning the single IP controller it was built with. The chosen controller
 * is remembered so getCurrentController can return it later; it stays null until a selection
 * succeeds, and a rejected configuration leaves any earlier choice in place.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal open class IpReaderOnlySelector(
    private val ipReaderController: IpReaderController
) : RemoteReaderControllerSelector {

    @JvmField
    protected var currentController: RemoteReaderController? = null

    /**
     * Subclasses override this to change the exception thrown for configurations they do not
     * accept.
     */
    protected open fun getInvalidConfigurationError(discoveryConfiguration: DiscoveryConfiguration): TerminalException {
        return TerminalException(
            errorCode = TerminalErrorCode.MISSING_REQUIRED_PARAMETER,
            errorMessage = "InternetDiscoveryConfiguration required"
        )
    }

    @Throws(TerminalException::class)
    override fun setControllerForDiscoveryConfiguration(discoveryConfiguration: DiscoveryConfiguration): RemoteReaderController {
        if (discoveryConfiguration !is DiscoveryConfiguration.InternetDiscoveryConfiguration) {
            throw getInvalidConfigurationError(discoveryConfiguration)
        }

        return ipReaderController.also { currentController = it }
    }

    override fun getCurrentController(): RemoteReaderController? {
        return currentController
    }
}
