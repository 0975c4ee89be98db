/*
 * Turns a connection configuration into a ProxyReaderListener by matching its subtype and handing
 * that subtype's listener to the matching named constructor slot. The when is used as an
 * expression with one branch per configuration subtype. Each built proxy is then passed through
 * assertRequiredListener with the same configuration before it is returned.
 */
package com.stripe.stripeterminal.internal.common.callable

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Creates a [ProxyReaderListener] for the Android SDK that maps to a public listener defined.
 */
internal class AndroidSdkProxyReaderListenerFactory(
    private val loggerFactory: LoggerFactory
) : ProxyReaderListenerFactory {

    /**
     * Declared so Java callers see TerminalException, which can arise from the listener check run
     * after construction.
     */
    @Throws(TerminalException::class)
    override fun create(configuration: ConnectionConfiguration) =
        when (configuration) {
            is ConnectionConfiguration.BluetoothConnectionConfiguration -> {
                // Bluetooth, USB and external USB channel configurations all fill the same generic
                // readerListener slot.
                ProxyReaderListener(
                    loggerFactory,
                    readerListener = configuration.bluetoothReaderListener
                )
            }
            is ConnectionConfiguration.UsbConnectionConfiguration -> {
                ProxyReaderListener(
                    loggerFactory,
                    readerListener = configuration.usbReaderListener
                )
            }
            is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> {
                // Apps-on-devices supplies a connection status listener instead of a reader
                // listener, so it uses a separate slot.
                ProxyReaderListener(
                    loggerFactory,
                    connectionStatusListener = configuration.appsOnDevicesListener
                )
            }
            is ConnectionConfiguration.TapToPayConnectionConfiguration -> {
                ProxyReaderListener(
                    loggerFactory,
                    tapToPayReaderListener = configuration.tapToPayReaderListener
                )
            }
            is ConnectionConfiguration.InternetConnectionConfiguration -> {
                ProxyReaderListener(
                    loggerFactory,
                    internetReaderListener = configuration.internetReaderListener
                )
            }
            is ConnectionConfiguration.EmbeddedConnectionConfiguration -> {
                // Embedded configurations pass no listener at all, only the logger factory.
                ProxyReaderListener(
                    loggerFactory,
                )
            }
            is ConnectionConfiguration.ExternalUsbChannelConfiguration -> {
                ProxyReaderListener(
                    loggerFactory,
                    readerListener = configuration.readerListener
                )
            }
        }.apply {
            // apply returns the proxy itself, so the caller gets the same instance this check ran
            // on.
            assertRequiredListener(configuration)
        }
}
