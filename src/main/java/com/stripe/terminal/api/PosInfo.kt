/*
 * Immutable value bundling a remote POS's version, device info, optional secondary version and
 * device UUID.
 */
package com.stripe.terminal.api

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import com.stripe.terminal.appinfo.DeviceUuid

data class PosInfo(
  val versionInfo: VersionInfoPb,
  val deviceInfo: DeviceInfo,
  val secondaryVersionInfo: VersionInfoPb?,
  val deviceUuid: DeviceUuid,
)
