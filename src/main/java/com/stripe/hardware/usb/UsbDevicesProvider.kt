package com.stripe.hardware.usb

import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/** The USB devices attached to this device. */
interface UsbDevicesProvider {
    fun getDeviceList(): List<UsbDevice>
}

/** Lists the devices that the [UsbManager] sees. */
class AndroidUsbDevicesProvider(private val usbManager: UsbManager) : UsbDevicesProvider {
    override fun getDeviceList(): List<UsbDevice> = usbManager.deviceList.values.toList()
}
