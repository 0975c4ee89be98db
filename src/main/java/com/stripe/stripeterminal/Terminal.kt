package com.stripe.stripeterminal

import android.content.Context
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.EasyConnectConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSupportResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.log.LogLevel

/**
 * The SDK's public facade, as the app calls it. It is not joined to the SDK's own operations yet,
 * so init and getInstance end in a TerminalException that says so, and no instance is ever made.
 */
class Terminal private constructor() {

    fun setTerminalListener(listener: TerminalListener?): Unit = throw notJoined()

    fun getConnectedReader(): Reader? = throw notJoined()

    fun supportsReadersOfType(
        deviceType: DeviceType,
        discoveryConfiguration: DiscoveryConfiguration,
    ): ReaderSupportResult = throw notJoined()

    fun easyConnect(config: EasyConnectConfiguration, callback: ReaderCallback): Cancelable =
        throw notJoined()

    fun discoverReaders(
        config: DiscoveryConfiguration,
        discoveryListener: DiscoveryListener,
        callback: Callback,
    ): Cancelable = throw notJoined()

    fun connectReader(reader: Reader, config: ConnectionConfiguration, callback: ReaderCallback): Unit =
        throw notJoined()

    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback): Unit =
        throw notJoined()

    fun collectPaymentMethod(paymentIntent: PaymentIntent, callback: PaymentIntentCallback): Unit =
        throw notJoined()

    fun confirmPaymentIntent(paymentIntent: PaymentIntent, callback: PaymentIntentCallback): Unit =
        throw notJoined()

    companion object {
        @JvmStatic
        fun isInitialized(): Boolean = false

        @JvmStatic
        fun init(
            context: Context,
            logLevel: LogLevel,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener,
            otherListener: Any?,
        ): Unit = throw notJoined()

        @JvmStatic
        fun getInstance(): Terminal = throw notJoined()

        private fun notJoined() = TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Terminal SDK is not joined to this build yet",
        )
    }
}
