package com.stripe.stripeterminal.internal.common.usb

import android.hardware.usb.UsbDevice

/**
 * The USB readers this SDK supports, by vendor and product id. No file of this build gives their
 * ids, so none is listed.
 */
internal enum class UsbDeviceFilter(private val vendorId: Int, private val productId: Int) {
    ;

    fun matches(usbDevice: UsbDevice): Boolean = usbDevice.vendorId == vendorId && usbDevice.productId == productId
}
