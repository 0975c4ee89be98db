/*
 * Extends the internet-only selector so an apps-on-devices discovery configuration goes to an
 * optional handoff controller, while internet configurations still reach the IP controller through
 * the parent. Any other configuration falls to the parent's rejection path, which calls the
 * overridden error builder here, so it fails with UNEXPECTED_SDK_ERROR rather than the parent's
 * missing-parameter error.
 */
package com.stripe.stripeterminal.internal.common.remotereadercontrollers

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class AndroidRemoteReaderControllerSelector(
    ipReaderController: IpReaderController,
    private val handoffReaderController: RemoteReaderController?
) : IpReaderOnlySelector(ipReaderController) {
    override fun getInvalidConfigurationError(discoveryConfiguration: DiscoveryConfiguration): TerminalException = TerminalException(
        errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
        errorMessage = "Encountered unexpected discovery configuration $discoveryConfiguration",
    )

    @Throws(TerminalException::class)
    override fun setControllerForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ): RemoteReaderController {
        return if (discoveryConfiguration is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration) {
            // When no handoff controller was supplied, currentController keeps its earlier value
            // and the exception below is thrown instead.
            handoffReaderController?.also { currentController = it }
                ?: throw TerminalException(
                    errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    errorMessage = "The Terminal `appsondevices` module must be included for this DiscoveryConfiguration",
                )
        } else {
            super.setControllerForDiscoveryConfiguration(discoveryConfiguration)
        }
    }
}
