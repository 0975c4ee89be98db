/*
 * Serves as the app's entry point to the SDK. init builds one Terminal per process from the
 * dependency component and the app's token provider and listener, and getInstance returns it
 * afterwards. Each reader or payment call asks the session's operation factory for an operation,
 * puts it on the session's executor and, where the app may cancel, returns the operation's
 * Cancelable. Every callback, listener and cancel callback the app hands in is wrapped first, so
 * the session's calls to it are posted to the main thread's Handler instead of running on the
 * session's thread.
 */
package com.stripe.stripeterminal

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.EasyConnectConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSupportResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.dagger.DaggerDefaultSdkDependenciesComponent
import com.stripe.stripeterminal.dagger.DefaultSdkDependenciesComponent
import com.stripe.stripeterminal.internal.common.terminalsession.getCancelable
import com.stripe.stripeterminal.log.LogLevel

/**
 * The SDK's public facade, as the app calls it. init builds the SDK's dependency graph from the
 * given component and the session on it ([TerminalSession]), once per process. Each reader and
 * payment call runs the SDK's operation for it on the session's operation queue; the app's
 * callbacks and listeners are told on the main thread, where the app touches its views.
 */
class Terminal private constructor(
    internal val dependencies: DefaultSdkDependenciesComponent,
    context: Context,
    internal val tokenProvider: ConnectionTokenProvider,
    @Volatile internal var listener: TerminalListener?,
) {
    /**
     * The session gets this fixed wrapper, not the app's listener, so setTerminalListener can
     * replace or clear the listener later. The field is read only when each posted change runs on
     * the main thread, and a null listener drops the change.
     */
    internal val session = TerminalSession(dependencies, context, tokenProvider, object : TerminalListener {
        override fun onConnectionStatusChange(status: ConnectionStatus) =
            onMain { listener?.onConnectionStatusChange(status) }

        override fun onPaymentStatusChange(status: PaymentStatus) =
            onMain { listener?.onPaymentStatusChange(status) }
    })

    fun setTerminalListener(listener: TerminalListener?) {
        this.listener = listener
    }

    /**
     * Read directly from the status manager on the caller's thread; no operation is queued.
     */
    fun getConnectedReader(): Reader? = session.statusManager.activeReader

    /**
     * Answered at once by the session, without the operation queue.
     */
    fun supportsReadersOfType(
        deviceType: DeviceType,
        discoveryConfiguration: DiscoveryConfiguration,
    ): ReaderSupportResult = session.supportsReadersOfType(deviceType, discoveryConfiguration)

    /**
     * The configuration is rebuilt so that a Tap to Pay reader listener inside it is also called
     * on the main thread.
     */
    fun easyConnect(config: EasyConnectConfiguration, callback: ReaderCallback): Cancelable {
        val operation = session.operationFactory.easyConnectOperation(config.onMain(), callback.onMain())
        session.executor.enqueueOperation(operation)
        return operation.getCancelable().onMain()
    }

    fun discoverReaders(
        config: DiscoveryConfiguration,
        discoveryListener: DiscoveryListener,
        callback: Callback,
    ): Cancelable {
        // The discovery listener is wrapped inline, so each updated list of readers reaches the
        // app on the main thread.
        val operation = session.operationFactory.createDiscoveryOperation(
            config,
            object : DiscoveryListener {
                override fun onUpdateDiscoveredReaders(readers: List<Reader>) =
                    onMain { discoveryListener.onUpdateDiscoveredReaders(readers) }
            },
            callback.onMain(),
        )
        session.executor.enqueueOperation(operation)
        return operation.getCancelable().onMain()
    }

    /**
     * lazyOf wraps the already known reader in the Lazy the factory takes. No Cancelable is
     * returned, so a connect cannot be cancelled through this call.
     */
    fun connectReader(reader: Reader, config: ConnectionConfiguration, callback: ReaderCallback) {
        session.executor.enqueueOperation(
            session.operationFactory.createConnectReaderOp(lazyOf(reader), config.onMain(), callback.onMain())
        )
    }

    fun retrievePaymentIntent(clientSecret: String, callback: PaymentIntentCallback) {
        session.executor.enqueueOperation(session.retrievePaymentIntentOperation(clientSecret, callback.onMain()))
    }

    /**
     * Uses a default CollectPaymentIntentConfiguration and also passes its allowRedisplay, so this
     * call offers the app no collection options.
     */
    fun collectPaymentMethod(paymentIntent: PaymentIntent, callback: PaymentIntentCallback): Cancelable {
        val config = CollectPaymentIntentConfiguration()
        val operation = session.operationFactory.collectPaymentMethodOperation(
            paymentIntent, callback.onMain(), config, config.allowRedisplay
        )
        session.executor.enqueueOperation(operation)
        return operation.getCancelable().onMain()
    }

    /**
     * Confirms with a default ConfirmPaymentIntentConfiguration; nothing is returned to cancel.
     */
    fun confirmPaymentIntent(paymentIntent: PaymentIntent, callback: PaymentIntentCallback) {
        session.executor.enqueueOperation(
            session.operationFactory.confirmPaymentIntentOperation(
                paymentIntent, callback.onMain(), ConfirmPaymentIntentConfiguration()
            )
        )
    }

    /**
     * Each wrapper captures the app's object as app and posts every call to it. The session's
     * thread therefore returns at once and never waits for the app's code.
     */
    private fun Callback.onMain(): Callback = let { app ->
        object : Callback {
            override fun onSuccess() = onMain { app.onSuccess() }
            override fun onFailure(e: TerminalException) = onMain { app.onFailure(e) }
        }
    }

    private fun ReaderCallback.onMain(): ReaderCallback = let { app ->
        object : ReaderCallback {
            override fun onSuccess(reader: Reader) = onMain { app.onSuccess(reader) }
            override fun onFailure(e: TerminalException) = onMain { app.onFailure(e) }
        }
    }

    private fun PaymentIntentCallback.onMain(): PaymentIntentCallback = let { app ->
        object : PaymentIntentCallback {
            override fun onSuccess(paymentIntent: PaymentIntent) = onMain { app.onSuccess(paymentIntent) }
            override fun onFailure(e: TerminalException) = onMain { app.onFailure(e) }
        }
    }

    /** The app's Tap to Pay reader listener is told on the main thread too. */
    private fun ConnectionConfiguration.onMain(): ConnectionConfiguration = when (this) {
        is ConnectionConfiguration.TapToPayConnectionConfiguration -> ConnectionConfiguration.TapToPayConnectionConfiguration(
            useCase,
            autoReconnect,
            tapToPayReaderListener?.let { app ->
                object : TapToPayReaderListener {
                    override fun onDisconnect(reason: DisconnectReason) = onMain { app.onDisconnect(reason) }
                }
            },
        )
        else -> this
    }

    /**
     * Only the Tap to Pay variant is handled. Its connection configuration is rewrapped, and the
     * cast back holds because onMain rebuilds a TapToPayConnectionConfiguration from one.
     */
    private fun EasyConnectConfiguration.onMain(): EasyConnectConfiguration = when (this) {
        is EasyConnectConfiguration.TapToPayEasyConnectConfiguration -> EasyConnectConfiguration.TapToPayEasyConnectConfiguration(
            discoveryConfiguration,
            connectionConfiguration.onMain() as ConnectionConfiguration.TapToPayConnectionConfiguration,
        )
    }

    /** The cancel's outcome reaches the app on the main thread too. */
    private fun Cancelable.onMain(): Cancelable = let { operation ->
        object : Cancelable {
            // Read directly from the operation on the caller's thread.
            override val isCompleted: Boolean
                get() = operation.isCompleted

            // The cancel request itself runs on the caller's thread; only the callback for its
            // outcome moves to the main thread.
            override fun cancel(callback: Callback) = operation.cancel(callback.onMain())
        }
    }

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
            instance = Terminal(dependencies, context.applicationContext, tokenProvider, listener)
        }

        /**
         * Throws until an init call has completed.
         */
        @JvmStatic
        fun getInstance(): Terminal = instance
            ?: throw TerminalException(TerminalErrorCode.UNEXPECTED_SDK_ERROR, "Terminal must be initialized before use")

        /**
         * Created on first use and bound to the main looper, whatever thread posts first.
         */
        private val mainThread by lazy { Handler(Looper.getMainLooper()) }

        /**
         * post queues the block and returns at once; posted blocks run on the main thread in the
         * order they were posted.
         */
        private fun onMain(block: () -> Unit) {
            mainThread.post(block)
        }
    }
}
