/*
 * Holds one optional listener per reader family and forwards each event to the one it belongs to,
 * logging it first. A forward whose target is null does nothing. assertRequiredListener and
 * hasPaymentMethodSelectionListener let callers check in advance whether a needed listener is
 * missing.
 */
package com.stripe.stripeterminal.internal.common.callable

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.AppsOnDevicesListener
import com.stripe.stripeterminal.external.callable.InternetReaderListener
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Passes reader events on to whichever listener the app gave with its connection configuration.
 */
internal class ProxyReaderListener(
    loggerFactory: LoggerFactory,
    private val readerListener: MobileReaderListener? = null,
    private val connectionStatusListener: AppsOnDevicesListener? = null,
    private val tapToPayReaderListener: TapToPayReaderListener? = null,
    private val internetReaderListener: InternetReaderListener? = null,
) {
    private val logger = loggerFactory.create(ProxyReaderListener::class)

    /**
     * Mobile readers report their updates and input requests through their listener, so a
     * Bluetooth or USB connection cannot go without one.
     */
    @Throws(TerminalException::class)
    fun assertRequiredListener(configuration: ConnectionConfiguration) {
        // Only Bluetooth and USB configurations need the mobile listener. Every other
        // configuration passes even when no listener was given.
        val required = configuration is ConnectionConfiguration.BluetoothConnectionConfiguration ||
            configuration is ConnectionConfiguration.UsbConnectionConfiguration
        if (required && readerListener == null) {
            // The message names the configuration class, as in "A MobileReaderListener is required
            // for UsbConnectionConfiguration".
            throw TerminalException(
                TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
                "A MobileReaderListener is required for ${configuration::class.simpleName}"
            )
        }
    }

    fun onDisconnect(reason: DisconnectReason) {
        logger.i("onDisconnect", "reason" to reason)
        // Only the Tap to Pay listener hears of disconnects, and the reason is logged either way.
        tapToPayReaderListener?.onDisconnect(reason)
    }

    /** Only a mobile reader's listener is asked which payment option the customer takes. */
    fun hasPaymentMethodSelectionListener(): Boolean = readerListener != null

    /**
     * Without a mobile listener nothing is forwarded and callback is not called here. Callers that
     * wait on it should check hasPaymentMethodSelectionListener first.
     */
    fun onPaymentMethodSelectionRequired(
        paymentIntent: PaymentIntent,
        availablePaymentOptions: List<PaymentOption>,
        callback: PaymentMethodSelectionCallback
    ) {
        // Logs only how many options there are, not the intent or the options themselves.
        logger.i("onPaymentMethodSelectionRequired", "optionCount" to availablePaymentOptions.size)
        readerListener?.onPaymentMethodSelectionRequired(paymentIntent, availablePaymentOptions, callback)
    }
}

/**
 * Makes the [ProxyReaderListener] for a connection configuration.
 */
internal interface ProxyReaderListenerFactory {
    /**
     * Declared to throw, so creation itself can refuse a configuration.
     */
    @Throws(TerminalException::class)
    fun create(configuration: ConnectionConfiguration): ProxyReaderListener
}
