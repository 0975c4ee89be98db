package com.stripe.stripeterminal.internal.common.deviceinfo

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.Reader

/**
 * Describes a reader to the API in the API's device terms.
 */
internal interface ReaderDeviceInfoFactory {
    fun create(reader: Reader): DeviceInfo
}

internal class SdkReaderDeviceInfoFactory : ReaderDeviceInfoFactory {
    override fun create(reader: Reader): DeviceInfo = DeviceInfo(
        device_uuid = reader.serialNumber.orEmpty(),
        firmware_version = reader.firmwareVersion.orEmpty(),
    )
}
