/*
 * Checks that the device's location services are on before discovery or connection when the
 * configuration asks for it. Both configuration checks call validateLocationServices(), which
 * first skips listed device models. It then throws LOCATION_SERVICES_DISABLED unless GPS or
 * network location is enabled. A null LocationManager always fails unless the model is bypassed.
 */
package com.stripe.stripeterminal

import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.location.LocationManager.NETWORK_PROVIDER
import com.stripe.core.device.BuildValues
import com.stripe.core.device.HardwareManufacturer.Verifone
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.requiresLocationServicesValidation
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator

internal class SdkLocationServicesValidator(
    private val locationManager: LocationManager?,
    private val buildValues: BuildValues
) : LocationServicesValidator {
    @Throws(TerminalException::class)
    override fun validateLocationServicesForDiscoveryConfiguration(
        discoveryConfiguration: DiscoveryConfiguration
    ) {
        // Configurations that don't need validation return without touching the LocationManager.
        if (discoveryConfiguration.requiresLocationServicesValidation) {
            validateLocationServices()
        }
    }

    @Throws(TerminalException::class)
    override fun validateLocationServicesForConnectionConfiguration(
        connectionConfiguration: ConnectionConfiguration
    ) {
        // Mirrors the discovery check, so both paths share one rule.
        if (connectionConfiguration.requiresLocationServicesValidation) {
            validateLocationServices()
        }
    }

    @Throws(TerminalException::class)
    override fun validateLocationServices() {
        // Certain device models skip the location services check.
        if (shouldBypassValidation()) return

        // A null LocationManager gives false here, so the check throws rather than passing.
        val hasApprovedProvider = locationManager?.hasApprovedProvider() == true
        if (!hasApprovedProvider) {
            throw TerminalException(
                errorCode = TerminalErrorCode.LOCATION_SERVICES_DISABLED,
                errorMessage = "Location services must be enabled to use Terminal"
            )
        }
    }

    /**
     * True as soon as either approved provider is enabled; any() stops at the first match.
     */
    private fun LocationManager.hasApprovedProvider(): Boolean =
        APPROVED_PROVIDERS.any(this::isProviderEnabled)

    private fun shouldBypassValidation(): Boolean {
        // A manufacturer missing from the map gets an empty set, so its models are never bypassed.
        val allowedModels = BYPASS_DEVICE_MODELS[buildValues.manufacturer] ?: emptySet()
        // The model is uppercased before lookup, so a Verifone "m450" matches "M450".
        return buildValues.model.uppercase() in allowedModels
    }

    private companion object {
        private val APPROVED_PROVIDERS = setOf(GPS_PROVIDER, NETWORK_PROVIDER)
        private val BYPASS_DEVICE_MODELS = mapOf(
            Verifone to setOf("M425", "M450", "P630")
        )
    }
}
