/*
 * Declares the location-services checks for discovery, for connection, and without any
 * configuration. Each check reports a failure by throwing TerminalException.
 */
package com.stripe.stripeterminal.internal.common.introspection

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Checks that location services are on where a discovery or a connection needs them.
 */
internal interface LocationServicesValidator {
    /**
     * No result is returned, so returning at all means the check passed.
     */
    @Throws(TerminalException::class)
    fun validateLocationServicesForDiscoveryConfiguration(discoveryConfiguration: DiscoveryConfiguration)

    @Throws(TerminalException::class)
    fun validateLocationServicesForConnectionConfiguration(connectionConfiguration: ConnectionConfiguration)

    @Throws(TerminalException::class)
    fun validateLocationServices()
}
