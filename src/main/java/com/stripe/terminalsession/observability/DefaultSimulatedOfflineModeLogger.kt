/*
 * Logs SimulatedOfflineModeEvent structured events when the simulated offline configuration
 * changes or a livemode reader connects, and reports how long simulation stayed enabled.
 * enabledAtMs holds the clock time of the first non-default configuration. It survives further
 * non-default changes and is cleared when the configuration returns to DEFAULT or a livemode
 * reader connects, and at those points the elapsed time goes into duration_ms.
 */
package com.stripe.terminalsession.observability

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent.ResetTrigger
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import com.stripe.time.Clock

internal class DefaultSimulatedOfflineModeLogger(
    private val structuredEventLogger: StructuredEventLogger,
    private val clock: Clock,
) : SimulatedOfflineModeLogger {

    private var enabledAtMs: Long? = null

    companion object {
        const val LOGGER_NAME = "DefaultSimulatedOfflineModeLogger"
    }

    override fun onConfigurationChanged(
        configuration: SimulatedOfflineModeConfiguration,
    ) {
        // Disabling is detected only by equality with DEFAULT; any other configuration counts as
        // enabled.
        val isDisabling = configuration == SimulatedOfflineModeConfiguration.DEFAULT
        // Example: enabled at 1000 ms and reset to DEFAULT at 4500 ms gives durationMs 3500;
        // DEFAULT with no earlier enable gives null.
        val durationMs = if (isDisabling && enabledAtMs != null) {
            clock.currentTimeMillis() - enabledAtMs!!
        } else {
            null
        }

        enabledAtMs = if (isDisabling) {
            null
        } else {
            // An existing start time is kept, so switching between non-default modes does not
            // restart the timer and the duration covers the whole enabled span.
            enabledAtMs ?: clock.currentTimeMillis()
        }

        // Only disabling events get MANUAL; enabling events carry RESET_TRIGGER_UNSPECIFIED and a
        // null duration.
        val event = SimulatedOfflineModeEvent(
            sdk_offline_mode = configuration.sdkOfflineMode.toProto(),
            reader_offline_mode = configuration.readerOfflineMode.toProto(),
            reset_trigger = if (isDisabling) ResetTrigger.MANUAL else ResetTrigger.RESET_TRIGGER_UNSPECIFIED,
            duration_ms = durationMs,
        )

        structuredEventLogger.log(EventData(simulated_offline_mode_event = event), LOGGER_NAME)
    }

    /**
     * This is logged even if simulation was never enabled, with a null duration.
     */
    override fun onLivemodeReaderConnected() {
        val event = SimulatedOfflineModeEvent(
            sdk_offline_mode = SimulatedOfflineModeEvent.SimulatedOfflineMode.DISABLED,
            reader_offline_mode = SimulatedOfflineModeEvent.SimulatedOfflineMode.DISABLED,
            reset_trigger = ResetTrigger.LIVEMODE_READER_CONNECTED,
            duration_ms = enabledAtMs?.let { clock.currentTimeMillis() - it },
        )

        structuredEventLogger.log(EventData(simulated_offline_mode_event = event), LOGGER_NAME)
        // Clearing after the log means a following DEFAULT change reports no duration.
        enabledAtMs = null
    }
}

private fun SimulatedOfflineMode.toProto(): SimulatedOfflineModeEvent.SimulatedOfflineMode {
    // The when has no else branch, so every SDK mode needs its own mapping here.
    return when (this) {
        SimulatedOfflineMode.DISABLED -> SimulatedOfflineModeEvent.SimulatedOfflineMode.DISABLED
        SimulatedOfflineMode.OFFLINE_IMMEDIATE -> SimulatedOfflineModeEvent.SimulatedOfflineMode.OFFLINE_IMMEDIATE
        SimulatedOfflineMode.OFFLINE_TIMEOUT -> SimulatedOfflineModeEvent.SimulatedOfflineMode.OFFLINE_TIMEOUT
        SimulatedOfflineMode.OFFLINE_INTERMITTENT -> SimulatedOfflineModeEvent.SimulatedOfflineMode.OFFLINE_INTERMITTENT
    }
}
