/*
 * Builds the POS info record for a remote point-of-sale from the optional version and device data
 * it reports. createForRemotePos replaces a missing SDK version with an empty VersionInfoPb and
 * passes the device data through modifyRemotePosDeviceInfo. That helper guarantees a device UUID
 * and a POS device class. A missing UUID is generated with the POS prefix, non-POS device info is
 * rebuilt, and each of these cases is logged as a warning.
 */
package com.stripe.terminal.api

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.terminal.appinfo.DeviceUuid
import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

class DefaultRemotePosInfoFactory(
  private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  private val uuidGenerator: UuidGenerator
) : RemotePosInfoFactory {

  override fun createForRemotePos(
    remotePosSdkVersionInfo: VersionInfoPb?,
    remotePosSecondarySdkVersionInfo: VersionInfoPb?,
    remotePosDeviceInfo: DeviceInfo?
  ): PosInfo {
    val (modifiedRemotePosDeviceInfo, deviceUuid) = modifyRemotePosDeviceInfo(remotePosDeviceInfo)
    return PosInfo(
      versionInfo = remotePosSdkVersionInfo ?: VersionInfoPb(),
      deviceInfo = modifiedRemotePosDeviceInfo,
      secondaryVersionInfo = remotePosSecondarySdkVersionInfo,
      deviceUuid = deviceUuid
    )
  }

  private fun modifyRemotePosDeviceInfo(
    remotePosDeviceInfo: DeviceInfo?
  ): Pair<DeviceInfo, DeviceUuid> {
    val deviceInfo = remotePosDeviceInfo ?: DeviceInfo()
    // Only an empty device_uuid triggers generation; the generated id is returned alongside, not
    // written into the returned DeviceInfo.
    val localDeviceUuid = if (deviceInfo.device_uuid.isEmpty()) {
      val uuid = uuidGenerator.generate(UuidPrefix.POS_UUID)
      logger.w("Filling in null deviceUuid", "uuid" to uuid)
      uuid
    } else {
      deviceInfo.device_uuid
    }

    val deviceUuid = DeviceUuid(localDeviceUuid)

    // Info already of the POS class is returned as is, so all its other fields survive.
    if (deviceInfo.device_class == DeviceInfo.DeviceClass.POS) {
      return deviceInfo to deviceUuid
    }

    // Non-POS device info is replaced by a POS one that keeps only the app model and location.
    val modifiedDeviceInfo = DeviceInfo(
      device_class = DeviceInfo.DeviceClass.POS,
      app_model = deviceInfo.app_model,
      location = deviceInfo.location
    )

    logger.w("Changed remote POS device info from $deviceInfo to $modifiedDeviceInfo")
    return Pair(modifiedDeviceInfo, deviceUuid)
  }
}
