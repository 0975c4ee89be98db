/*
 * Translates reader connectivity events into the observability proto `PosConnectivityEvent` used
 * for logging. The public extension picks one event variant (connect, connectFailed, disconnect or
 * reconnect) per event type and stamps each with the logging connection mode derived from the
 * event's connection configuration. Three private converters map the SDK's public disconnect
 * reasons, its internal disconnect reasons and its connecting stages onto the proto's own enums.
 * Every `when` here is an expression with no `else` branch, so adding an event subtype or enum
 * constant stops compilation until this file maps it.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.connectivity.ReaderConnectivityEvent
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.enum_.ReaderConnectingStage
import com.stripe.stripeterminal.internal.common.extensions.loggingConnectionMode

/**
 * Converts a [ReaderConnectivityEvent] into a [PosConnectivityEvent]. This conversion should
 * exhaust all possible [ReaderConnectivityEvent] cases and return null for those that are not
 * to be logged.
 */
internal fun ReaderConnectivityEvent.toLoggingConnectivityEvent(): PosConnectivityEvent? {
    // In-progress states (Connecting, Reconnecting) yield null so callers can skip them; only
    // outcomes produce a log event.
    return when (this) {
        is ReaderConnectivityEvent.Connecting, is ReaderConnectivityEvent.Reconnecting -> null
        is ReaderConnectivityEvent.ConnectFailed -> {
            // A failed initial connection records both why it failed and which connecting stage it
            // reached, so failures during activation can be told apart from failures during
            // mandatory updates.
            PosConnectivityEvent(
                connectionMode = connectionConfiguration.loggingConnectionMode,
                event = PosConnectivityEvent.ConnectivityEventType(
                    connectFailed = PosConnectivityEvent.ConnectivityEventType.ConnectFailed(
                        disconnectReason = disconnectReason.toLoggingDisconnectReason(),
                        stage = readerConnectingStage.toLoggingConnectionStage()
                    )
                )
            )
        }
        is ReaderConnectivityEvent.Connected -> {
            // A successful connect needs no payload beyond the connection mode.
            PosConnectivityEvent(
                connectionMode = connectionConfiguration.loggingConnectionMode,
                event = PosConnectivityEvent.ConnectivityEventType(
                    connect = PosConnectivityEvent.ConnectivityEventType.Connect()
                )
            )
        }
        is ReaderConnectivityEvent.Disconnected -> {
            // Disconnected prefers the more specific internal reason and falls back to the public
            // one only when the internal reason is null; e.g. an internal GRPC_HEARTBEAT_FAILURE
            // logs HEARTBEAT_FAILURE even if the public reason is UNKNOWN.
            PosConnectivityEvent(
                connectionMode = connectionConfiguration.loggingConnectionMode,
                event = PosConnectivityEvent.ConnectivityEventType(
                    disconnect = PosConnectivityEvent.ConnectivityEventType.Disconnect(
                        disconnectReason = internalDisconnectReason?.toLoggingDisconnectReason()
                            ?: disconnectReason.toLoggingDisconnectReason(),
                        isRetry = false
                    )
                )
            )
        }
        is ReaderConnectivityEvent.ReconnectFailed -> {
            // A failed reconnect is logged as a disconnect with isRetry true, distinguishing it
            // from a plain Disconnected (isRetry false). Unlike Disconnected, no internal reason
            // is consulted.
            PosConnectivityEvent(
                connectionMode = connectionConfiguration.loggingConnectionMode,
                event = PosConnectivityEvent.ConnectivityEventType(
                    disconnect = PosConnectivityEvent.ConnectivityEventType.Disconnect(
                        disconnectReason = disconnectReason.toLoggingDisconnectReason(),
                        isRetry = true
                    )
                )
            )
        }
        is ReaderConnectivityEvent.Reconnected -> {
            // Reconnected carries the event's public disconnect reason only; no internal reason is
            // considered.
            PosConnectivityEvent(
                connectionMode = connectionConfiguration.loggingConnectionMode,
                event = PosConnectivityEvent.ConnectivityEventType(
                    reconnect = PosConnectivityEvent.ConnectivityEventType.Reconnect(
                        disconnectReason = disconnectReason.toLoggingDisconnectReason()
                    )
                )
            )
        }
    }
}

/**
 * Maps each public reason to the proto constant of the same name, one to one.
 */
private fun DisconnectReason.toLoggingDisconnectReason(): PosConnectivityEvent.DisconnectReason {
    return when (this) {
        DisconnectReason.UNKNOWN -> PosConnectivityEvent.DisconnectReason.UNKNOWN
        DisconnectReason.DISCONNECT_REQUESTED -> PosConnectivityEvent.DisconnectReason.DISCONNECT_REQUESTED
        DisconnectReason.REBOOT_REQUESTED -> PosConnectivityEvent.DisconnectReason.REBOOT_REQUESTED
        DisconnectReason.SECURITY_REBOOT -> PosConnectivityEvent.DisconnectReason.SECURITY_REBOOT
        DisconnectReason.CRITICALLY_LOW_BATTERY -> PosConnectivityEvent.DisconnectReason.CRITICALLY_LOW_BATTERY
        DisconnectReason.POWERED_OFF -> PosConnectivityEvent.DisconnectReason.POWERED_OFF
        DisconnectReason.BLUETOOTH_DISABLED -> PosConnectivityEvent.DisconnectReason.BLUETOOTH_DISABLED
        DisconnectReason.USB_DISCONNECTED -> PosConnectivityEvent.DisconnectReason.USB_DISCONNECTED
        DisconnectReason.IDLE_POWER_DOWN -> PosConnectivityEvent.DisconnectReason.IDLE_POWER_DOWN
        DisconnectReason.BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION -> PosConnectivityEvent.DisconnectReason.BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION
    }
}

/**
 * Maps internal reasons onto proto reasons that the public enum lacks; the two gRPC cases drop
 * their prefix, so GRPC_COMMAND_FAILURE becomes COMMAND_FAILURE.
 */
private fun InternalDisconnectReason.toLoggingDisconnectReason(): PosConnectivityEvent.DisconnectReason {
    return when (this) {
        InternalDisconnectReason.GRPC_HEARTBEAT_FAILURE -> PosConnectivityEvent.DisconnectReason.HEARTBEAT_FAILURE
        InternalDisconnectReason.GRPC_COMMAND_FAILURE -> PosConnectivityEvent.DisconnectReason.COMMAND_FAILURE
        InternalDisconnectReason.BLUETOOTH_SIGNAL_LOST -> PosConnectivityEvent.DisconnectReason.BLUETOOTH_SIGNAL_LOST
        InternalDisconnectReason.UPDATE_COMPLETE_REBOOT -> PosConnectivityEvent.DisconnectReason.UPDATE_COMPLETE_REBOOT
        InternalDisconnectReason.POWER_DOWN_REQUESTED -> PosConnectivityEvent.DisconnectReason.POWER_DOWN_REQUESTED
        InternalDisconnectReason.RECOVERY_ATTEMPT -> PosConnectivityEvent.DisconnectReason.RECOVERY_ATTEMPT
        InternalDisconnectReason.REBOOT_REQUESTED_FROM_FIRMWARE -> PosConnectivityEvent.DisconnectReason.REBOOT_REQUESTED_FROM_FIRMWARE
        InternalDisconnectReason.RESET_DEVICE_BY_POWER_BUTTON -> PosConnectivityEvent.DisconnectReason.RESET_DEVICE_BY_POWER_BUTTON
        InternalDisconnectReason.WATCHDOG_TIMEOUT -> PosConnectivityEvent.DisconnectReason.WATCHDOG_TIMEOUT
        InternalDisconnectReason.POWER_DOWN_BY_FIRMWARE -> PosConnectivityEvent.DisconnectReason.POWER_DOWN_BY_FIRMWARE
    }
}

/**
 * Stage names differ between the two enums, so this mapping is not by name.
 */
private fun ReaderConnectingStage.toLoggingConnectionStage(): PosConnectivityEvent.InitialConnectionStage {
    return when (this) {
        // The first stage, reaching the reader, is logged as INITIAL_CONNECTION.
        ReaderConnectingStage.CONNECTING_TO_READER -> PosConnectivityEvent.InitialConnectionStage.INITIAL_CONNECTION
        ReaderConnectingStage.ACTIVATING_READER -> PosConnectivityEvent.InitialConnectionStage.READER_ACTIVATION
        // The mandatory-update stage is logged under the proto's MPOS_MANDATORY_UPDATE name.
        ReaderConnectingStage.HANDLING_MANDATORY_UPDATES -> PosConnectivityEvent.InitialConnectionStage.MPOS_MANDATORY_UPDATE
    }
}
