/*
 * Builds each operation the terminal session runs, filling its constructor from the collaborators
 * this factory holds, so a caller passes only the per-request inputs such as an intent, a
 * configuration and a callback. Every method returns a new, unstarted operation; nothing here runs
 * or enqueues it. All operations made here share the same status manager, session repository,
 * logger and exception handler instances. The collect-payment operations also share the one
 * selection handler built at construction. The connect and collect-payment operations receive this
 * factory itself as an argument. The offline config helper and the two validators get default
 * instances unless the caller supplies them.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.discoverreaders.EnsureSingleDiscoverOperation
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.helpers.OfflineSessionManager
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.activate.TerminalSessionReaderActivator
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ReconnectReaderOperation
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.DiscoverReadersOperation
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoPollingOperation
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoPollingOperation
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperation
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository
import com.stripe.stripeterminal.internal.common.validators.PermissionsValidator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import kotlinx.coroutines.CoroutineScope
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.stripeterminal.external.callable.RefundCallback
import com.stripe.stripeterminal.external.models.CollectRefundConfiguration
import com.stripe.stripeterminal.external.models.RefundParameters
import com.stripe.stripeterminal.internal.common.terminalsession.refund.CollectRefundPaymentMethodOperation
import com.stripe.stripeterminal.internal.common.terminalsession.refund.ConfirmRefundOperation
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.MotoConfiguration
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentCancellationParameters
import com.stripe.stripeterminal.external.models.SetupIntentParameters
import com.stripe.stripeterminal.internal.common.terminalsession.setup.CancelSetupIntentOperation
import com.stripe.stripeterminal.internal.common.terminalsession.setup.CollectSetupIntentPaymentMethodOperation
import com.stripe.stripeterminal.internal.common.terminalsession.setup.ConfirmSetupIntentOperation
import com.stripe.stripeterminal.internal.common.terminalsession.setup.CreateSetupIntentOperation
import com.stripe.cancelintent.CancelIntentManager
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.payment.CancelPaymentIntentOperation
import com.stripe.stripeterminal.internal.common.terminalsession.payment.CollectPaymentMethodOperation
import com.stripe.stripeterminal.internal.common.terminalsession.payment.ConfirmPaymentIntentOperation
import com.stripe.stripeterminal.internal.common.terminalsession.payment.CreatePaymentIntentOperation
import com.stripe.stripeterminal.internal.common.terminalsession.payment.PaymentMethodSelectionHandler
import com.stripe.stripeterminal.internal.common.validators.CollectPaymentMethodOperationValidator
import com.stripe.stripeterminal.internal.common.validators.TipEligibleValidator
import com.stripe.transaction.SettingsRepository
import javax.inject.Provider

/**
 * Builds the session's reader operations from the session's shared parts.
 */
internal class DefaultTerminalOperationFactory(
    private val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val repository: TerminalSessionRepository,
    private val executor: TerminalOperationExecutor,
    private val readerSession: ReaderSession,
    private val exceptionHandler: TerminalOperationExceptionHandler,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val backgroundScope: CoroutineScope,
    private val ensureSingleDiscoverOperation: EnsureSingleDiscoverOperation,
    private val proxyResourceRepository: ProxyResourceRepository,
    private val chargeAttemptManager: ChargeAttemptManager,
    private val transactionRepository: TransactionRepository,
    private val locationValidator: LocationServicesValidator,
    private val permissionsValidator: PermissionsValidator,
    private val locationUpdateListener: GeolocationUpdateListener,
    private val terminalSessionReaderActivator: TerminalSessionReaderActivator,
    private val offlineSessionManager: OfflineSessionManager,
    private val sessionTokenRepository: SessionTokenRepository,
    private val traceManager: TraceManager,
    private val proxyReaderListenerFactory: ProxyReaderListenerFactory,
    private val disconnectReasonRepository: DisconnectReasonRepository,
    private val readerActivationListener: ReaderActivationListener,
    private val resetPaymentStateRepository: ResetPaymentStateRepository,
    private val featureFlagsProvider: ReaderFeatureFlagsProvider,
    private val settingsRepository: SettingsRepository,
    private val updatePaymentIntentParamRepository: UpdatePaymentIntentParamRepository,
    private val cancelIntentManager: CancelIntentManager,
    private val componentHealthLogger: ComponentHealthLogger,
    private val nextActionsImageProvider: NextActionsImageProvider,
    private val apiClient: ApiClient,
    private val networkStatusProvider: Provider<NetworkStatus>,
    private val offlineConfigHelper: OfflineConfigHelper = OfflineConfigHelper(),
    private val tipEligibleValidator: TipEligibleValidator = TipEligibleValidator(),
    private val collectPaymentMethodOperationValidator: CollectPaymentMethodOperationValidator =
        CollectPaymentMethodOperationValidator(),
) : TerminalOperationFactory {

    // Built once, when the factory is constructed, and handed to every collect-payment operation,
    // so all of them work through this same instance rather than one each.
    private val paymentMethodSelectionHandler =
        PaymentMethodSelectionHandler(statusManager, transactionRepository, logger, componentHealthLogger)

    // Discovery is handed the background scope and the single-discovery guard next to the location
    // and permission validators; the caller's listener and callback are passed through unchanged
    // as the second and the last arguments.
    override fun createDiscoveryOperation(
        config: DiscoveryConfiguration,
        listener: DiscoveryListener,
        callback: Callback
    ) = DiscoverReadersOperation(
        config, listener, ensureSingleDiscoverOperation, backgroundScope, statusManager, adapter,
        proxyResourceRepository, chargeAttemptManager, transactionRepository, exceptionHandler, logger,
        repository, locationValidator, permissionsValidator, locationUpdateListener, callback
    )

    // The reader arrives as a Lazy and is forwarded without reading its value, so resolving it is
    // left to the operation. This factory is passed twice, in two adjacent argument slots. The
    // executor and reader session go in too, so the connect operation works on the same queue and
    // session objects as the other operations built here.
    override fun createConnectReaderOp(
        lazyValue: Lazy<Reader>,
        configuration: ConnectionConfiguration,
        listener: ReaderCallback
    ) = ConnectReaderOperation(
        lazyValue, configuration, exceptionHandler, logger, repository, statusManager,
        terminalSessionReaderActivator, offlineSessionManager, sessionTokenRepository, adapter, traceManager,
        readerSession, executor, proxyReaderListenerFactory, this, this, disconnectReasonRepository,
        readerActivationListener, backgroundScope, proxyResourceRepository, chargeAttemptManager,
        locationValidator, locationUpdateListener, listener
    )

    // Reconnect takes a concrete reader and the reason it was lost; the disconnect-reason
    // repository and reader session it gets are the same instances the connect operation receives.
    override fun createReconnectReaderOp(
        reader: Reader,
        disconnectReason: DisconnectReason,
        callback: Callback
    ) = ReconnectReaderOperation(
        reader, disconnectReason, statusManager, adapter, transactionRepository, readerSession,
        disconnectReasonRepository, exceptionHandler, logger, repository, callback
    )

    // Activation needs only the reader, its connection configuration, the shared activator and the
    // reader session; it is returned as a plain Operation and takes no caller callback.
    override fun createActivateReaderOp(reader: Reader, config: ConnectionConfiguration): Operation =
        ActivateReaderOperation(logger, repository, reader, config, terminalSessionReaderActivator, readerSession)

    // Battery and RSSI polling are built from the same four shared parts and take no per-call
    // input, so each call yields a fresh poller identical in its inputs.
    override fun createReaderBatteryInfoPollingOperation(): Operation =
        ReaderBatteryInfoPollingOperation(repository, logger, statusManager, adapter)

    // Same inputs as the battery poller; only the operation type differs.
    override fun createReaderRssiInfoPollingOperation(): Operation =
        ReaderRssiInfoPollingOperation(repository, logger, statusManager, adapter)

    // Builds the operation that resets payment state through the reset repository; it takes no
    // arguments, so each call gives a new instance over the same shared parts.
    override fun create(): Operation =
        ResetPaymentStateOperation(logger, repository, statusManager, resetPaymentStateRepository)

    // Refund collection keeps the caller's refund parameters and configuration and, like payment
    // collection, is given both the permission and the location validators.
    override fun collectRefundPaymentMethodOperation(
        refundParams: RefundParameters,
        config: CollectRefundConfiguration,
        callback: Callback
    ) = CollectRefundPaymentMethodOperation(
        refundParams, config, callback, adapter, transactionRepository, statusManager, permissionsValidator,
        locationValidator, exceptionHandler, logger, repository
    )

    // The refund parameters are nullable here and passed on as they are, null included; unlike
    // collection, confirmation is handed the proxy resource repository.
    override fun confirmRefundOperation(refundParameters: RefundParameters?, callback: RefundCallback) =
        ConfirmRefundOperation(
            callback, adapter, transactionRepository, proxyResourceRepository, statusManager, exceptionHandler,
            logger, repository, refundParameters
        )

    // Unpacks the collect configuration into separate constructor arguments, from skipTipping
    // through giftCardBrand, with allowRedisplay passed alongside rather than read from the
    // configuration. The lambda supplied for a failed payment intent update only logs a warning
    // carrying the API error's decline code. This factory and the background scope are the last
    // two arguments, after the executor.
    override fun collectPaymentMethodOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: CollectPaymentIntentConfiguration,
        allowRedisplay: AllowRedisplay
    ) = CollectPaymentMethodOperation(
        intent, config.skipTipping, config.skipDonation, config.manualEntry, config.motoConfiguration,
        config.updatePaymentIntent, config.tipEligibleAmount, config.customerCancellation,
        config.requestDynamicCurrencyConversion, config.surchargeNotice, allowRedisplay, config.giftCardBrand,
        { apiError -> logger.w("Payment intent update failed", "decline_code" to apiError.declineCode) },
        callback, adapter, proxyResourceRepository, transactionRepository, statusManager, permissionsValidator,
        locationValidator, cancelIntentManager, featureFlagsProvider, offlineConfigHelper, networkStatusProvider,
        settingsRepository, chargeAttemptManager, tipEligibleValidator, collectPaymentMethodOperationValidator,
        updatePaymentIntentParamRepository, paymentMethodSelectionHandler, exceptionHandler, logger, repository,
        executor, this, backgroundScope
    )

    // Surcharge fields are read with safe calls, so a configuration without a surcharge, or a
    // surcharge without consent, yields null for the amount and for each consent field. The intent
    // arrives wrapped as a Confirmable rather than as a bare PaymentIntent. The proxy resource
    // repository is supplied in two argument positions.
    override fun confirmPaymentIntentOperation(
        confirmableIntent: Confirmable<PaymentIntent>,
        callback: PaymentIntentCallback,
        config: ConfirmPaymentIntentConfiguration
    ) = ConfirmPaymentIntentOperation(
        confirmableIntent, config.surcharge?.amount, config.surcharge?.consent?.collection,
        config.surcharge?.consent?.notice, config.returnUrl, callback, featureFlagsProvider, transactionRepository,
        settingsRepository, adapter, proxyResourceRepository, statusManager, updatePaymentIntentParamRepository,
        cancelIntentManager, exceptionHandler, logger, repository, componentHealthLogger, nextActionsImageProvider,
        apiClient, proxyResourceRepository, backgroundScope, sessionTokenRepository
    )

    // Cancelling a payment intent uses the proxy resource repository and the shared cancel-intent
    // manager; the intent is passed on as given.
    override fun cancelPaymentIntentOperation(intent: PaymentIntent, callback: PaymentIntentCallback) =
        CancelPaymentIntentOperation(
            intent, proxyResourceRepository, cancelIntentManager, callback, exceptionHandler, logger, repository
        )

    // Mind the positional order: the create configuration comes after the repository in the
    // constructor call, while this method receives it before the callback.
    override fun createPaymentIntentOperation(
        params: PaymentIntentParameters,
        createConfiguration: CreateConfiguration,
        callback: PaymentIntentCallback
    ) = CreatePaymentIntentOperation(
        params, callback, proxyResourceRepository, createConfiguration, exceptionHandler, logger, repository
    )

    // Setup intent confirmation takes its intent as a Confirmable, as payment confirmation does,
    // but receives none of the surcharge or return URL settings.
    override fun confirmSetupIntentOperation(
        confirmableSetupIntent: Confirmable<SetupIntent>,
        callback: SetupIntentCallback
    ) = ConfirmSetupIntentOperation(
        confirmableSetupIntent, callback, adapter, transactionRepository, proxyResourceRepository, statusManager,
        exceptionHandler, logger, repository
    )

    // Here the create configuration goes right after the parameters and the callback comes last,
    // unlike the payment intent version above.
    override fun createSetupIntentOperation(
        params: SetupIntentParameters,
        callback: SetupIntentCallback,
        createConfiguration: CreateConfiguration
    ) = CreateSetupIntentOperation(
        params, createConfiguration, proxyResourceRepository, exceptionHandler, logger, repository, callback
    )

    // The arguments are passed in a different order from the parameters: motoConfiguration moves
    // ahead of enableCustomerCancellation, and the callback goes last, after collectionReason. Any
    // reordering must follow the constructor, not this signature. Unlike payment collection, these
    // values arrive as loose arguments rather than through a configuration object.
    override fun collectSetupIntentPaymentMethodOperation(
        intent: SetupIntent,
        customerConsentCollected: Boolean,
        allowRedisplay: AllowRedisplay?,
        manualEntry: Boolean,
        enableCustomerCancellation: CustomerCancellation,
        callback: SetupIntentCallback,
        motoConfiguration: MotoConfiguration?,
        collectionReason: CollectSetupIntentConfiguration.CollectionReason
    ) = CollectSetupIntentPaymentMethodOperation(
        intent, customerConsentCollected, allowRedisplay, manualEntry, motoConfiguration, enableCustomerCancellation,
        transactionRepository, exceptionHandler, logger, repository, adapter, statusManager, featureFlagsProvider,
        offlineConfigHelper, networkStatusProvider, chargeAttemptManager, cancelIntentManager, collectionReason,
        callback
    )

    // Setup intent cancellation also carries the caller's cancellation parameters, alongside the
    // same proxy repository and cancel-intent manager that payment cancellation uses.
    override fun cancelSetupIntentOperation(
        intent: SetupIntent,
        parameters: SetupIntentCancellationParameters,
        callback: SetupIntentCallback
    ) = CancelSetupIntentOperation(
        intent, parameters, proxyResourceRepository, cancelIntentManager, callback, exceptionHandler, logger,
        repository
    )
}
