/*
 * Connects the terminal to a reader as a queued external operation and reports the outcome through
 * a ReaderCallback. execute() refuses to start while a connection is in progress or live.
 * Otherwise it asks the adapter to connect, optionally passing a reconnect hook, then runs
 * activation and the MPOS session and update steps before marking the reader connected and calling
 * onSuccess. The reconnect hook sends later disconnects either to a running
 * ReconnectReaderOperation or to a newly enqueued one. On failure, onFailure calls
 * emergencyDisconnectReader unless the error was the already-connected check.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineSessionManager
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isMposDevice
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isShopifyDevice
import com.stripe.stripeterminal.internal.common.extensions.requiresActivation
import com.stripe.stripeterminal.internal.common.extensions.requiresProcessingBeforeConnect
import com.stripe.stripeterminal.internal.common.extensions.supportsAutoReconnect
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.ChargeAttemptManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The callback is handed to ExternalOperation, and onSuccess(Reader) below also calls it directly
 * with the connected reader.
 */
internal class ConnectReaderOperation(
    private val readerLazy: Lazy<Reader>,
    private val config: ConnectionConfiguration,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val terminalSessionReaderActivator: TerminalSessionReaderActivator,
    private val offlineSessionManager: OfflineSessionManager,
    private val sessionTokenRepository: SessionTokenRepository,
    private val adapter: Adapter,
    private val traceManager: TraceManager,
    private val readerSession: ReaderSession,
    private val terminalOperationExecutor: TerminalOperationExecutor,
    private val proxyReaderListenerFactory: ProxyReaderListenerFactory,
    private val connectReaderOperationFactory: ConnectReaderOperationFactory,
    private val activateReaderOperationFactory: ActivateReaderOperationFactory,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    private val readerActivationListener: ReaderActivationListener,
    private val backgroundScope: CoroutineScope,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val locationValidator: LocationServicesValidator,
    private val locationUpdateListener: GeolocationUpdateListener,
    callback: ReaderCallback,
) : ExternalOperation<ReaderCallback>(callback = callback) {
    // Resolved from readerLazy on first access, which can come from sdkRequest or from execute.
    private val reader by readerLazy

    /**
     * Connects to the reader, handling auto-reconnect, activation
     * and MPOS device updates along the way.
     */
    override fun execute() {
        // The listener is built before the status check, so a rejected connect still creates one;
        // it is installed only in the else branch below.
        val proxyReaderListener = proxyReaderListenerFactory.create(config)
        // Location validation and the start of location listening also run before the status
        // check, so they happen even when the connect is then rejected.
        locationValidator.validateLocationServicesForConnectionConfiguration(config)
        locationUpdateListener.startListening()

        // This setup happens before any connection attempt: the direct resource repository is
        // selected and the adapter becomes the charge attempt listener.
        if (config.requiresProcessingBeforeConnect) {
            proxyResourceRepository.useDirectResourceRepository()
            chargeAttemptManager.setChargeAttemptListener(adapter)
        }

        val status = statusManager.getConnectionStatus()

        // CONNECTING, RECONNECTING and CONNECTED all throw ALREADY_CONNECTED_TO_READER. Any other
        // status, such as NOT_CONNECTED, goes on to connect.
        return when (status) {
            ConnectionStatus.CONNECTING, ConnectionStatus.RECONNECTING, ConnectionStatus.CONNECTED -> throw TerminalException(
                TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                "You must disconnect from reader before starting a new connection."
            )

            else -> {
                // The proxy listener is installed before reportReaderConnecting is called for the
                // requested reader and config.
                statusManager.setProxyReaderListener(proxyReaderListener)
                statusManager.reportReaderConnecting(reader, config)

                // With auto-reconnect, the adapter gets enqueueReconnectReaderOperation as a
                // function reference to call with a DisconnectReason. Without it, the two-argument
                // overload gets no hook.
                val connectedReader = if (config.supportsAutoReconnect) {
                    adapter.connectReader(
                        reader,
                        config,
                        this::enqueueReconnectReaderOperation
                    )
                } else {
                    adapter.connectReader(reader, config)
                }

                // The adapter's returned reader is reported back here. Every step after this uses
                // connectedReader rather than the requested reader.
                statusManager.readerUpdatedWhileConnecting(connectedReader)

                // Activation runs only after the adapter has returned a connected reader, and it
                // uses the connection token or local session token auth type.
                if (config.requiresActivation) {
                    statusManager.readerActivationStarted()
                    terminalSessionReaderActivator.activateReaderAndProcessActivation(
                        ActivationAuthType.CONNECTION_TOKEN_OR_LOCAL_SESSION_TOKEN,
                        connectedReader,
                        config
                    )
                }

                if (connectedReader.deviceType.isMposDevice) {
                    // Start a session on non-simulated Shopify devices
                    if (connectedReader.deviceType.isShopifyDevice && !connectedReader.isSimulated) {
                        // Only non-simulated Shopify MPOS devices get a session; other MPOS
                        // devices skip straight to the update check.
                        adapter.startSession(connectedReader)
                    }

                    // The mandatory-update-check status is reported before handleMposDeviceUpdates
                    // runs.
                    statusManager.readerMandatoryUpdateCheckStarted()

                    // Check for mandatory updates on MPOS devices
                    readerSession.handleMposDeviceUpdates(reader = connectedReader)

                    // Without a session token, activate the reader once back online
                    if (sessionTokenRepository.stripeSessionToken.isNullOrBlank()) {
                        // The lambda is stored, not run now. When offlineSessionManager invokes
                        // it, it enqueues an activate operation built from the same
                        // connectedReader and config.
                        offlineSessionManager.activateReaderWhenOnline {
                            terminalOperationExecutor.enqueueOperation(
                                activateReaderOperationFactory.createActivateReaderOp(
                                    connectedReader,
                                    config
                                )
                            )
                        }
                    }
                }

                // Called only after activation and all MPOS steps have returned, so an exception
                // from any of them skips this and onSuccess.
                statusManager.reportReaderConnected()

                // Keep simulated offline mode in sync with the connected reader
                readerSession.synchronizeSimulatedOfflineMode(connectedReader)

                // Notify the reader activation listener once the reader disconnects
                backgroundScope.launch {
                    // The coroutine suspends until the first NOT_CONNECTED value, notifies the
                    // activation listener once, and then ends. It runs in backgroundScope, so it
                    // outlives execute.
                    statusManager.connectionStatusFlow
                        .filter { it == ConnectionStatus.NOT_CONNECTED }
                        .first()

                    readerActivationListener.onReaderDisconnected()
                }

                // Reaching this line means the reader is connected.
                onSuccess(connectedReader)
            }
        }
    }

    // The adapter calls this when an auto-reconnect-capable reader disconnects. It has three
    // outcomes: it does nothing but log, it delegates to a running reconnect, or it enqueues a new
    // ReconnectReaderOperation.
    internal fun enqueueReconnectReaderOperation(
        disconnectReason: DisconnectReason
    ) {
        // Reconnect operations started here have no caller waiting on them, so their success and
        // failure are ignored.
        val noOpCallback = object : Callback {
            override fun onSuccess() {}
            override fun onFailure(e: TerminalException) {}
        }

        // With no active reader, the elvis branch at the end logs an error and nothing is
        // enqueued.
        statusManager.getActiveReader()?.let { activeReader ->
            if (statusManager.getConnectionStatus() == ConnectionStatus.CONNECTING) {
                // A disconnect reported while status is CONNECTING is logged and dropped, with no
                // reconnect started.
                logger.e(
                    TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        "reader is already connecting."
                    )
                )
                return
            }

            // An unfinished ReconnectReaderOperation receives the new reason, so only one
            // reconnect runs at a time. A finished one, or any other operation type, falls through
            // to enqueueing.
            repository.getOperationInProgress()?.let { operation ->
                if (operation is ReconnectReaderOperation && !operation.isComplete()) {
                    logger.d("Delegating to in-progress ReconnectReaderOperation")
                    operation.notifyReaderDisconnected(disconnectReason)
                    return
                }
            }

            logger.d("Enqueueing new ReconnectReaderOperation")
            // The new reconnect targets the active reader from statusManager, which may differ
            // from this operation's reader.
            terminalOperationExecutor.enqueueOperation(
                connectReaderOperationFactory.createReconnectReaderOp(
                    activeReader,
                    disconnectReason,
                    noOpCallback
                )
            )
        } ?: logger.e(
            TerminalException(
                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                "no connected reader while reconnecting."
            )
        )
    }

    // Besides building the request, this starts a trace session keyed by the reader's serial
    // number.
    override fun sdkRequest(): SdkRequest {
        traceManager.startSession(reader.serialNumber)
        return SdkRequest.connectReader(reader, config)
    }

    override fun onFailure(e: TerminalException) {
        // ALREADY_CONNECTED_TO_READER leaves the existing connection untouched;
        // any other failure while connecting disconnects the reader.
        if (e.errorCode != TerminalErrorCode.ALREADY_CONNECTED_TO_READER) {
            // The stored reason is consumed, so it is used for this disconnect only. The
            // connect-failed status is reported only from successFn, once the emergency disconnect
            // succeeds.
            val disconnectReason = disconnectReasonRepository.consumeDisconnectReason()
            readerSession.emergencyDisconnectReader(
                disconnectReason = disconnectReason,
                successFn = {
                    statusManager.reportReaderConnectFailed(disconnectReason)
                }
            )
        }
        // The base failure handling runs for every error code, after any disconnect request has
        // been made.
        super.onFailure(e)
    }

    fun onSuccess(reader: Reader) {
        // The operation's SDK response is recorded through the base class before the caller's
        // ReaderCallback receives the connected reader.
        super.onSuccess(SdkResponse.success(reader))
        callback.onSuccess(reader)
    }
}
