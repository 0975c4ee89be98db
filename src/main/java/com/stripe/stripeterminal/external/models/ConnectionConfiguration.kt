/*
 * Holds the connection settings for each kind of reader as a sealed hierarchy, so a when over it
 * must cover every subclass. Five subclasses carry only an optional listener for that reader's
 * events, the embedded one carries nothing, and Tap to Pay's has fields that must be passed.
 */
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.AppsOnDevicesListener
import com.stripe.stripeterminal.external.callable.InternetReaderListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener

/** How a found reader is connected; one subclass per kind of reader, each with its listener. */
sealed class ConnectionConfiguration {
    /**
     * Bluetooth and USB use the same listener type but expose it under different property names.
     */
    class BluetoothConnectionConfiguration(
        val bluetoothReaderListener: MobileReaderListener? = null,
    ) : ConnectionConfiguration()

    class UsbConnectionConfiguration(
        val usbReaderListener: MobileReaderListener? = null,
    ) : ConnectionConfiguration()

    /**
     * Also takes a MobileReaderListener, here named readerListener.
     */
    class ExternalUsbChannelConfiguration(
        val readerListener: MobileReaderListener? = null,
    ) : ConnectionConfiguration()

    class AppsOnDevicesConnectionConfiguration(
        val appsOnDevicesListener: AppsOnDevicesListener? = null,
    ) : ConnectionConfiguration()

    class InternetConnectionConfiguration(
        val internetReaderListener: InternetReaderListener? = null,
    ) : ConnectionConfiguration()

    class EmbeddedConnectionConfiguration : ConnectionConfiguration()

    /**
     * Has no defaults, so the caller must pass the listener even when it is null.
     */
    class TapToPayConnectionConfiguration(
        val useCase: TapUseCase,
        val autoReconnect: Boolean,
        val tapToPayReaderListener: TapToPayReaderListener?,
    ) : ConnectionConfiguration()
}
