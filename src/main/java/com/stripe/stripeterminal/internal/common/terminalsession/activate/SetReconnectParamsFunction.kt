/*
 * Wraps the adapter's reconnect setup in a function object, so code that expects a two-argument
 * function can pass both the Bluetooth and USB auto-reconnect configs on to the adapter unchanged.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.stripeterminal.internal.common.Adapter

internal class SetReconnectParamsFunction(
    private val adapter: Adapter
) : (BluetoothAutoReconnectConfigPb, UsbAutoReconnectConfigPb) -> Unit {
    override fun invoke(
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb
    ) {
        adapter.setReconnectParams(
            bluetoothAutoReconnectConfigPb,
            usbAutoReconnectConfigPb
        )
    }
}
