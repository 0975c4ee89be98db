package com.stripe.offlinemode

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader

/**
 * Prepares an activated reader for payments taken while offline.
 */
interface OfflineReaderSetup {
    fun onReaderActivated(
        accountId: String,
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    )
}
