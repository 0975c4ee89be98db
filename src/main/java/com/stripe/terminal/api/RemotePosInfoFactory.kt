package com.stripe.terminal.api

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb

/**
 * Describes the point of sale that drives a remote reader, from what that point of sale reported.
 */
interface RemotePosInfoFactory {
    fun createForRemotePos(
        remotePosSdkVersionInfo: VersionInfoPb?,
        remotePosSecondarySdkVersionInfo: VersionInfoPb?,
        remotePosDeviceInfo: DeviceInfo?
    ): PosInfo
}
