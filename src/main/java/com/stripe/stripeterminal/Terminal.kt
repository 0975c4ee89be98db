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
import com.stripe.stripeterminal.dagger.DaggerDefaultSdkDependenciesComponent
import com.stripe.stripeterminal.dagger.DefaultSdkDependenciesComponent
import com.stripe.stripeterminal.log.LogLevel

/**
 * The SDK's public facade, as the app calls it. init builds the SDK's dependency graph from the
 * given component, once per process. The reader and payment calls are not joined to the SDK's own
 * operations yet, so they end in a TerminalException that says so.
 */
class Terminal private constructor(
    internal val dependencies: DefaultSdkDependenciesComponent,
    internal val tokenProvider: ConnectionTokenProvider,
    @Volatile internal var listener: TerminalListener?,
) {

    fun setTerminalListener(listener: TerminalListener?) {
        this.listener = listener
    }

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
        @Volatile
        private var instance: Terminal? = null

        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        @JvmStatic
        @Synchronized
        fun init(
            context: Context,
            logLevel: LogLevel,
            tokenProvider: ConnectionTokenProvider,
            listener: TerminalListener,
            otherListener: Any?,
        ) {
            if (instance != null) {
                throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Terminal has already been initialized")
            }
            val dependencies = DaggerDefaultSdkDependenciesComponent.factory().create(context.applicationContext, logLevel)
            instance = Terminal(dependencies, tokenProvider, listener)
        }

        @JvmStatic
        fun getInstance(): Terminal = instance
            ?: throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Terminal must be initialized before use")

        private fun notJoined() = TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Terminal SDK is not joined to this build yet",
        )
    }
}
