/*
 * Adapts the Android BBPOS controller to the shared BbposDeviceControllerImpl base by forwarding
 * Bluetooth, serial, scan, RSSI and PIN-pad requests to BBDeviceController. Each override writes a
 * debug trace through the inherited logger and then makes a single controller call. Only
 * setPinPadButtons converts its arguments: it turns platform-neutral ButtonRect values into
 * android Rect objects. All constructor arguments go unchanged to the superclass, and the USB
 * channel factory defaults to BbposExternalUsbProxy.Factory.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import android.graphics.Rect
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.hardware.ButtonRect
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import java.util.Hashtable
import kotlinx.coroutines.CoroutineScope

internal class AndroidBbposDeviceControllerImpl(
    controller: BBDeviceController,
    deviceInfoCache: DeviceInfoCache,
    bbposDeviceControlConfig: BbposDeviceControlConfig,
    appScope: CoroutineScope,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    extChannelFactory: BbposExternalUsbChannelFactory = BbposExternalUsbProxy.Factory
) : BbposDeviceControllerImpl(
    controller,
    deviceInfoCache,
    bbposDeviceControlConfig,
    appScope,
    logger,
    extChannelFactory
) {

    override fun connectBt(bluetoothDevice: BluetoothDevice) {
        logger.d("connectBT")
        controller.connectBT(bluetoothDevice)
    }

    override fun disconnectBt() {
        logger.d("disconnectBT")
        controller.disconnectBT()
    }

    override fun startSerial() {
        logger.d("startSerial")
        controller.startSerial()
    }

    /**
     * The disconnect request is carried out by stopping the serial session.
     */
    override fun disconnectSerial() {
        logger.d("disconnectSerial")
        controller.stopSerial()
    }

    override fun startBtScan(
        deviceName: List<String>?,
        scanTimeout: Int
    ) {
        logger.d("startBTScan")
        // A null name list stays null through the safe call, and a non-null list is passed on as
        // an array together with the timeout.
        controller.startBTScan(deviceName?.toTypedArray(), scanTimeout)
    }

    override fun stopBtScan() {
        logger.d("stopBTScan")
        controller.stopBTScan()
    }

    override fun readRssi() {
        logger.d("readRssi")
        controller.readRSSI()
    }

    override fun setPinPadButtons(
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
        enter: ButtonRect
    ) {
        logger.d("setPinPadButtons")
        // The controller receives a Hashtable of thirteen entries: keys key0 to key9 for the
        // digits, plus backspace, cancel and enter. Hashtable accepts no null keys or values, so
        // every ButtonRect argument must map to a real Rect.
        controller.setPinPadButtons(
            Hashtable(
                mutableMapOf(
                    "key0" to zero,
                    "key1" to one,
                    "key2" to two,
                    "key3" to three,
                    "key4" to four,
                    "key5" to five,
                    "key6" to six,
                    "key7" to seven,
                    "key8" to eight,
                    "key9" to nine,
                    "backspace" to backspace,
                    "cancel" to cancel,
                    "enter" to enter
                ).mapValues { getAndroidRect(it.value) }
            )
        )
    }

    private fun getAndroidRect(androidRect: ButtonRect): Rect {
        // The fields are copied in Rect's constructor order of left, top, right, bottom, so a
        // button with left 10, top 20, right 110 and bottom 80 becomes a Rect that is 100 wide and
        // 60 high.
        return Rect(androidRect.left, androidRect.top, androidRect.right, androidRect.bottom)
    }
}
