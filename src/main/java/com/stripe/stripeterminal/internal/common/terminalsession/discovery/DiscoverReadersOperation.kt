/*
 * Runs a cancelable reader discovery and registers itself with a single-discovery guard when it is
 * constructed. executeIfNotCanceled refuses to start while a reader is connecting, reconnecting or
 * connected. Otherwise it marks discovery started, validates permissions and location services,
 * starts location updates, sets the resource repository from the config and starts adapter
 * discovery. Success ends discovery, and failure ends it only if the status is still DISCOVERING;
 * both then release the guard slot. Cancellation, whether the caller asks for it or a newer
 * discovery forces it, runs the adapter's cancel on the background scope and then reports cancel
 * success.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.discovery

import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.discoverreaders.CancelableDiscoverReadersOperation
import com.stripe.discoverreaders.EnsureSingleDiscoverOperation
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.ChargeAttemptChangeListener
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An operation for discovering readers and listening for location updates
 */
internal class DiscoverReadersOperation(
    private val config: DiscoveryConfiguration,
    private val listener: DiscoveryListener,
    private val ensureSingleDiscoverOperation: EnsureSingleDiscoverOperation,
    private val backgroundScope: CoroutineScope,
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val transactionRepository: TransactionRepository,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val locationValidator: LocationServicesValidator,
    private val permissionsValidator: PermissionsValidator,

    private val locationUpdateListener: GeolocationUpdateListener,
    callback: Callback
) : CancelableOperation<Callback>(callback), CancelableDiscoverReadersOperation {

    init {
        // Registration happens at construction, so the guard knows of this operation before it
        // executes. The slot is released in onSuccess or onFailure.
        ensureSingleDiscoverOperation.onQueueDiscoverOperation(this)
    }

    /**
     * Read on each access, so it follows the adapter's current type.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * Read through to the transaction repository on each access, and it may be null.
     */
    override val cancelableOperationContext: CancelableOperationContext?
        get() = transactionRepository.cancelableOperationContext

    @Throws(TerminalException::class)
    override fun executeIfNotCanceled() {
        // Any status other than the three listed, such as not connected, goes on to discovery.
        when (statusManager.getConnectionStatus()) {
            ConnectionStatus.CONNECTING,
            ConnectionStatus.RECONNECTING,
            ConnectionStatus.CONNECTED -> throw TerminalException(
                TerminalErrorCode.ALREADY_CONNECTED_TO_READER,
                "You must disconnect from reader before discovering readers."
            )

            else -> {
                // Discovery is marked started before the validators run. If a validator throws,
                // the status is left at DISCOVERING, which is why onFailure checks for it.
                statusManager.startDiscovery()
                permissionsValidator.validateForDiscoveryConfiguration(config)
                locationValidator.validateLocationServicesForDiscoveryConfiguration(config)

                // Location listening starts only after both validations pass.
                locationUpdateListener.startListening()

                // This is set before adapter.discoverReaders, so the repository matches this
                // config when discovery begins.
                proxyResourceRepository.setResourceRepository(config)

                adapter.discoverReaders(config, listener)

                // The adapter itself is registered as the charge-attempt listener, after discovery
                // has been started.
                chargeAttemptManager.setChargeAttemptListener(adapter as ChargeAttemptChangeListener)

                onSuccess(SdkResponse.success())
            }
        }
    }

    override fun sdkRequest(): SdkRequest {
        return SdkRequest.discoverReaders(config)
    }

    /**
     * Cancels reader discovery in the background and then reports the cancellation as successful.
     */
    @Suppress("RedundantVisibilityModifier")
    public override fun startCancel(callback: Callback) {
        // The base class records the cancel with the caller's callback first. The adapter's cancel
        // then runs in a coroutine on the background scope, not on the calling thread.
        super.startCancel(callback)
        backgroundScope.launch {
            adapter.cancelDiscoverReaders(CancelDiscoverReadersReason.MerchantRequestedCancellation)
            // Reported only after cancelDiscoverReaders returns inside the coroutine.
            onCancelSuccess()
        }
    }

    /**
     * Ends discovery and releases this operation's discovery slot.
     */
    override fun onSuccess() {
        // Discovery state ends before the callback runs, and the guard slot is released last.
        statusManager.endDiscovery()
        super.onSuccess()
        callback.onSuccess()
        ensureSingleDiscoverOperation.onCompleteDiscoverOperation(this)
    }

    override fun onFailure(e: TerminalException) {
        // For example, when the ALREADY_CONNECTED_TO_READER check throws with status CONNECTED,
        // discovery never started. The guard keeps that connected status from being touched.
        if (statusManager.getConnectionStatus() === ConnectionStatus.DISCOVERING) {
            statusManager.endDiscovery()
        }
        super.onFailure(e)
        // The slot is released on failure too, just as it is in onSuccess.
        ensureSingleDiscoverOperation.onCompleteDiscoverOperation(this)
    }

    /**
     * we cancel this operation because we're starting a new DiscoverReaders operation
     */
    override fun cancelBecauseMultipleDiscoveryOperations() {
        // This callback does nothing because the superseded operation has no caller waiting on its
        // cancel.
        val dummyCancelCallback = object : Callback {
            override fun onSuccess() {
            }

            override fun onFailure(e: TerminalException) {
            }
        }
        super.startCancel(dummyCancelCallback)
        backgroundScope.launch {
            // The reason differs from startCancel, so the adapter can tell a superseding discovery
            // from a merchant cancel.
            adapter.cancelDiscoverReaders(CancelDiscoverReadersReason.NewDiscoverReadersQueued)
            onCancelSuccess()
        }
    }
}
