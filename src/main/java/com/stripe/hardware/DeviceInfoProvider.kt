package com.stripe.hardware

import com.stripe.proto.model.common.DeviceInfo

/** The device info of the reader in use; null while there is none. */
fun interface DeviceInfoProvider {
    fun getDeviceInfo(): DeviceInfo?
}
