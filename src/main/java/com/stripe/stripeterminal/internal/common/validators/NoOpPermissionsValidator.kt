/*
 * Satisfies PermissionsValidator with one stateless object whose checks return Unit without
 * inspecting anything or throwing.
 */
package com.stripe.stripeterminal.internal.common.validators

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

/**
 * Permissions validator that does nothing.
 */
internal data object NoOpPermissionsValidator : PermissionsValidator {
    /**
     * Accepts every discovery configuration unchecked, whatever its contents.
     */
    override fun validateForDiscoveryConfiguration(configuration: DiscoveryConfiguration) = Unit

    override fun validateLocationBeforeOperation() = Unit
}
