/*
 * Callbacks that report a BBPOS reader's Bluetooth scan results, Bluetooth and serial connects and
 * disconnects, and the outcome of a signal strength read.
 */
package com.stripe.core.bbpos.hardware.api

import android.bluetooth.BluetoothDevice
import com.stripe.stripeterminal.external.models.DisconnectReason

/** What the SDK hears from a BBPOS reader. */
interface DeviceListenerWrapper {
    fun onBtReturnScanResults(devices: List<BluetoothDevice>)

    fun onBtConnected(device: BluetoothDevice)

    fun onBtDisconnected(reason: DisconnectReason)

    fun onSerialConnected()

    fun onSerialDisconnected()

    fun onReturnReadRssiResult(rssi: Int)

    fun onReturnReadRssiFailed(message: String)
}
