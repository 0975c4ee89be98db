package com.stripe.stripeterminal.internal.common.usb

import android.hardware.usb.UsbDevice
import com.stripe.hardware.usb.UsbDevicesProvider

/**
 * Filters a list of [UsbDevice]'s to contain only supported readers
 */
internal class SupportedUsbDevicesProvider(
    private val usbDevicesProvider: UsbDevicesProvider,
) : UsbDevicesProvider {
    /**
     * Keeps the source order. Returns an empty list when no device matches any UsbDeviceFilter
     * entry.
     */
    override fun getDeviceList(): List<UsbDevice> {
        return usbDevicesProvider.getDeviceList().filter { usbDevice ->
            UsbDeviceFilter.entries.any { it.matches(usbDevice) }
        }
    }
}
