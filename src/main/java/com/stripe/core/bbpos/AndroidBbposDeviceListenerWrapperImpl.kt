/*
 * Receives BBDeviceController callbacks and translates the ones it uses into calls on the
 * DeviceListenerWrapper held by the base class. Bluetooth scan results and connections pass
 * through unchanged. Disconnect reasons are converted with toDisconnectReasonProto. Serial
 * connects, disconnects and resets are logged at info level, but a reset is not forwarded. Scan
 * stop or timeout, pairing requests, barcode events and Bluetooth state updates have empty bodies,
 * so those events end here.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal class AndroidBbposDeviceListenerWrapperImpl(
    listener: DeviceListenerWrapper,
    deviceInfoCache: DeviceInfoCache,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : BbposDeviceListenerWrapperImpl(listener, deviceInfoCache, logger) {

    override fun onBTReturnScanResults(devices: List<BluetoothDevice>) {
        listener.onBtReturnScanResults(devices)
    }

    override fun onBTConnected(device: BluetoothDevice) {
        listener.onBtConnected(device)
    }

    override fun onBTDisconnected(
        reason: BBDeviceController.DisconnectReason,
        message: String
    ) {
        // Only the converted reason reaches the listener, and the controller's message text is
        // dropped.
        listener.onBtDisconnected(toDisconnectReasonProto(reason))
    }

    override fun onSerialConnected() {
        logger.i("onSerialConnected")
        listener.onSerialConnected()
    }

    override fun onSerialDisconnected(
        reason: BBDeviceController.DisconnectReason,
        message: String
    ) {
        // The reason and the message appear only in this log entry, because the listener's serial
        // disconnect call takes no arguments.
        logger.i(
            "onSerialDisconnected",
            "reason" to reason,
            "message" to message
        )
        listener.onSerialDisconnected()
    }

    override fun onSerialReset(
        reason: BBDeviceController.DisconnectReason,
        message: String
    ) {
        logger.i(
            "onSerialReset",
            "reason" to reason,
            "message" to message
        )
    }

    override fun onBTScanStopped() {
    }

    override fun onBTScanTimeout() {
    }

    override fun onBTRequestPairing() {
    }

    override fun onBarcodeReaderConnected() {
    }

    override fun onReturnBarcode(barcode: String) {
    }

    override fun onBarcodeReaderDisconnected() {
    }

    override fun onBTDidUpdateState(state: Int, status: Int) {
    }

    override fun onBTReturnReadRSSIResult(
        result: BBDeviceController.ReadRSSIResult,
        rssi: Int,
        message: String
    ) {
        // A SUCCESS result passes the bare signal value on. Any other result is reported as text
        // built from the enum name and the message, for example a result named X with message y
        // becomes "X: y".
        if (result == BBDeviceController.ReadRSSIResult.SUCCESS){
            listener.onReturnReadRssiResult(rssi)
        }else {
            listener.onReturnReadRssiFailed("${result.name}: $message")
        }
    }
}
