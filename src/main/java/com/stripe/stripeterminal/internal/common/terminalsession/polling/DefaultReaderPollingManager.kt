/*
 * Turns reader connectivity events into start, pause and end calls on the shared reader-info
 * poller, and on each poll tick it enqueues battery and/or RSSI operations on the terminal
 * operation executor. start() launches a collector in the given scope and, if a qualifying reader
 * is already connected, begins polling at once. pause() and end() cancel that collector and then
 * pause or end the poller. The operation factories and the executor are held as Lazy values and
 * are only resolved inside a poll tick.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.polling

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.connectivity.ReaderConnectivityEvent
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.shouldPollBattery
import com.stripe.stripeterminal.internal.common.extensions.shouldPollRssi
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class DefaultReaderPollingManager(
    private val readerBatteryInfoOperationFactoryLazy: Lazy<ReaderBatteryInfoOperationFactory>,
    private val readerRssiInfoOperationFactoryLazy: Lazy<ReaderRssiInfoOperationFactory>,
    private val terminalOperationExecutorLazy: Lazy<TerminalOperationExecutor>,
    private val readerInfoPoller: ReaderInfoPoller,
    private val statusManager: TerminalStatusManager,
    private val scope: CoroutineScope
) : ReaderPollingManager {
    /**
     * Set by start() and cleared by pause() and end(); start() checks isActive so that a repeated
     * call while collecting does not launch a second collector.
     */
    private var connectionListenerJob: Job? = null

    /**
     * Determines whether or not the connected reader needs any polling for battery or rssi info.
     */
    private val TerminalStatusManager.connectedReaderRequiresPolling: Boolean
        get() = when (connectionStatus) {
            // Polling is needed only when the status is CONNECTED and the active reader qualifies
            // for battery or RSSI; any other status, or a null activeReader, gives false.
            ConnectionStatus.CONNECTED -> {
                val shouldPollBattery = activeReader?.deviceType?.shouldPollBattery() == true
                if (shouldPollBattery) {
                    true
                } else {
                    activeReader?.shouldPollRssi() == true
                }
            }
            else -> false
        }

    override fun start() {
        if (connectionListenerJob?.isActive == true) return

        connectionListenerJob = scope.launch {
            // Events for readers that need neither battery nor RSSI polling are dropped here, so
            // they never touch the poller. Reconnecting only pauses, so that a later Reconnected
            // can resume through startPolling.
            statusManager.readerConnectivityEventFlow
                .filter { it.reader.deviceType.shouldPollBattery() || it.reader.shouldPollRssi() }
                .collect { event ->
                    when (event) {
                        is ReaderConnectivityEvent.Connecting,
                        is ReaderConnectivityEvent.ConnectFailed -> Unit

                        is ReaderConnectivityEvent.Connected,
                        is ReaderConnectivityEvent.Reconnected -> startPolling(event.reader)

                        is ReaderConnectivityEvent.Reconnecting -> readerInfoPoller.pausePolling()

                        is ReaderConnectivityEvent.Disconnected,
                        is ReaderConnectivityEvent.ReconnectFailed -> readerInfoPoller.endPolling()
                    }
                }
        }

        // If reader is already connected, start polling
        statusManager.activeReader?.let { activeReader ->
            if (statusManager.connectedReaderRequiresPolling) {
                // Covers a reader that is already connected when start() is called, which a
                // connectivity event handled by the collector above may not report.
                startPolling(activeReader)
            }
        }
    }

    override fun pause() {
        connectionListenerJob?.cancel()
        connectionListenerJob = null
        // The poller is paused or ended only while a connected reader needs polling; otherwise it
        // is left as it is.
        if (statusManager.connectedReaderRequiresPolling) {
            readerInfoPoller.pausePolling()
        }
    }

    override fun end() {
        connectionListenerJob?.cancel()
        connectionListenerJob = null
        if (statusManager.connectedReaderRequiresPolling) {
            readerInfoPoller.endPolling()
        }
    }

    /**
     * Starts the requests for polling the battery and rssi info for a connected reader.
     */
    internal fun startPolling(reader: Reader) {
        // This lambda runs on each poll tick and checks the reader captured here, so each tick
        // enqueues zero to two operations; for example, a reader that qualifies for battery
        // polling only gets one battery operation per tick.
        readerInfoPoller.startPolling {
            terminalOperationExecutorLazy.value.apply {
                if (reader.deviceType.shouldPollBattery()) {
                    enqueueOperation(readerBatteryInfoOperationFactoryLazy.value.createReaderBatteryInfoPollingOperation())
                }
                if (reader.shouldPollRssi()) {
                    enqueueOperation(readerRssiInfoOperationFactoryLazy.value.createReaderRssiInfoPollingOperation())
                }
            }
        }
    }
}
