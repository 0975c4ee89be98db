package com.stripe.stripeterminal.internal.common.validators

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Checks the Android permissions that an operation needs before it starts.
 */
internal interface PermissionsValidator {
    @Throws(TerminalException::class)
    fun validateForDiscoveryConfiguration(configuration: DiscoveryConfiguration)

    @Throws(TerminalException::class)
    fun validateLocationBeforeOperation()
}
