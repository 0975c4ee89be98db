package com.stripe.terminalsession.observability

import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration

/**
 * Records when simulated offline mode is switched on and off.
 */
internal interface SimulatedOfflineModeLogger {
    fun onConfigurationChanged(configuration: SimulatedOfflineModeConfiguration)

    fun onLivemodeReaderConnected()
}
