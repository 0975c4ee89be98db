package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.hardware.ButtonRect
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import kotlinx.coroutines.CoroutineScope

/** How the SDK drives the BBPOS device library. */
class BbposDeviceControlConfig

/** Wraps an app's [ExternalUsbChannel] for the device library. */
fun interface BbposExternalUsbChannelFactory {
    fun create(externalUsbChannel: ExternalUsbChannel): SCPExternalUsbChannelInterface
}

/** The reader commands that go to the BBPOS [controller]; each platform says how. */
abstract class BbposDeviceControllerImpl(
    protected val controller: BBDeviceController,
    protected val deviceInfoCache: DeviceInfoCache,
    protected val bbposDeviceControlConfig: BbposDeviceControlConfig,
    protected val appScope: CoroutineScope,
    protected val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    protected val extChannelFactory: BbposExternalUsbChannelFactory,
) {
    abstract fun connectBt(bluetoothDevice: BluetoothDevice)

    abstract fun disconnectBt()

    abstract fun startSerial()

    abstract fun disconnectSerial()

    abstract fun startBtScan(deviceName: List<String>?, scanTimeout: Int)

    abstract fun stopBtScan()

    abstract fun readRssi()

    abstract fun setPinPadButtons(
        zero: ButtonRect,
        one: ButtonRect,
        two: ButtonRect,
        three: ButtonRect,
        four: ButtonRect,
        five: ButtonRect,
        six: ButtonRect,
        seven: ButtonRect,
        eight: ButtonRect,
        nine: ButtonRect,
        backspace: ButtonRect,
        cancel: ButtonRect,
        enter: ButtonRect,
    )
}

/** Hands the device library's callbacks on to the SDK's [listener]. */
abstract class BbposDeviceListenerWrapperImpl(
    protected val listener: DeviceListenerWrapper,
    protected val deviceInfoCache: DeviceInfoCache,
    protected val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : BBDeviceController.BBDeviceControllerListener {
    /** The library names no reasons this build can tell apart, so every one is UNKNOWN. */
    protected fun toDisconnectReasonProto(reason: BBDeviceController.DisconnectReason): DisconnectReason = when (reason) {
        BBDeviceController.DisconnectReason.UNKNOWN -> DisconnectReason.UNKNOWN
    }
}
