/*
 * Assembles by hand the objects one Terminal session needs, each from a module's provide method or
 * a constructor. It works over the device-level component and the context, token provider and
 * listener that Terminal passes in. Properties initialise top to bottom, so each can use only
 * those declared above it, and the helpers batchDispatcher, sqliteCollector and adapterFor read
 * fields when called. One status manager, transaction repository, session token repository and
 * adapter are created and shared by the resource repositories, activator and operation factory.
 * Terminal works through operationFactory and executor, and calls retrievePaymentIntentOperation
 * and supportsReadersOfType directly.
 */
package com.stripe.stripeterminal

import android.content.Context
import com.squareup.tape2.QueueFile
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.collectors.LogProcessor
import com.stripe.batchdispatcher.collectors.ProxyEventPbProcessor
import com.stripe.batchdispatcher.collectors.QueueFileCollector
import com.stripe.batchdispatcher.collectors.QueueFileProtoSerializer
import com.stripe.jvmcore.logging.dagger.ComponentHealthModule
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import java.io.File
import com.stripe.proto.api.gator.ProxyEventPb as TapeProxyEventPb
import com.stripe.jvmcore.client.DefaultOkHttpClientProvider
import com.stripe.jvmcore.httptls.HandshakeCertificatesFactory
import com.stripe.jvmcore.httptls.RootCertificatesFactory
import com.stripe.offlinemode.cipher.OfflineAesKeyProvider
import com.stripe.offlinemode.cipher.OfflineCipherProvider
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.offlinemode.storage.OfflineDatabaseProvider
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.dagger.ResourceRepositoryModule
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.api.DefaultApiClient
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Operation
import java.util.Optional
import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.batchdispatcher.collectors.ObservabilityDataProcessor
import com.stripe.batchdispatcher.collectors.SqlDelightCollector
import com.stripe.batchdispatcher.repository.DefaultLogRepository
import com.stripe.batchdispatcher.schedulers.CoroutineScheduler
import com.stripe.core.device.dagger.BuildValuesModule
import com.stripe.core.device.dagger.SdkIntModule
import com.stripe.cots.common.ExpiringValueFactory
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.logwriter.ConsoleLogWriter
import com.stripe.monitorlogsystem.NoopMonitorLogSystem
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.stripeterminal.dagger.LocaleConfigRepositoryModule
import com.stripe.stripeterminal.dagger.TtpModule
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.time.Clock
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.offlinemode.OfflineReaderSetup
import com.stripe.offlinemode.helpers.OfflineSessionManager
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.dagger.AdapterModule
import com.stripe.stripeterminal.dagger.ConnectionTokenModule
import com.stripe.stripeterminal.dagger.DefaultSdkDependenciesComponent
import com.stripe.stripeterminal.dagger.TerminalModule
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSupportResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.adapter.ProxyAdapter
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.resourcerepository.ReaderActivationListener
import com.stripe.stripeterminal.internal.common.terminalsession.DefaultTerminalOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.ReaderSession
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.dagger.TerminalSessionModule
import com.stripe.stripeterminal.internal.common.validators.NoOpPermissionsValidator
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.tokenrepositories.DefaultSessionTokenRepository
import com.stripe.transaction.DefaultChargeAttemptManager
import com.stripe.transaction.NoopCancelableOperationEventListener
import com.stripe.transaction.dagger.CoreTransactionModule
import com.stripe.transaction.dagger.SettingsModule
import com.stripe.uuid.dagger.UuidModule
import java.util.concurrent.Executors

/**
 * The session graph of one initialised Terminal, assembled in the way a generated component
 * would: each object comes from the given modules' provide methods, over the device graph
 * ([dependencies]) and what the app handed to init. Built once, by [Terminal.init].
 */
internal class TerminalSession(
    val dependencies: DefaultSdkDependenciesComponent,
    context: Context,
    tokenProvider: ConnectionTokenProvider,
    listener: TerminalListener,
) {
    /**
     * Taken from the device-level component; every logger in the session is made from it.
     */
    val loggerFactory = dependencies.loggerFactoryProvider.loggerFactory
    /**
     * One scope on the IO dispatcher, shared by the status manager, collectors, schedulers and Tap
     * to Pay adapters below.
     */
    val backgroundScope = JvmSchedulersModule.provideAppScope(JvmSchedulersModule.provideIoDispatcher())
    /**
     * Settings live in the app's private SharedPreferences file named by PREFERENCES.
     */
    val settingsRepository = SettingsModule.provideDefaultSettingsRepository(
        SharedPrefs(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE))
    )
    /**
     * Given a no-op listener, so nothing in the session observes cancelable operation events.
     */
    val transactionRepository = CoreTransactionModule.provideDefaultTransactionRepository(
        settingsRepository, NoopCancelableOperationEventListener(), loggerFactory
    )
    /**
     * It receives the listener from Terminal, which posts each status change to the main thread.
     */
    val statusManager = AdapterModule.provideTerminalStatusManager(listener, transactionRepository, backgroundScope, loggerFactory)
    val activeConnectionTypeProvider =
        AdapterModule.provideActiveConnectionTypeProvider(statusManager, dependencies.readerActivationInfoProvider)
    val repository = TerminalSessionRepository()
    /**
     * The executor runs operations against this one repository, which the operation factory and
     * retrievePaymentIntentOperation also use.
     */
    val executor = TerminalOperationExecutor(repository)
    val exceptionHandler = TerminalOperationExceptionHandler()
    val logger = loggerFactory.create(TerminalSession::class)
    val traceManager = TraceManager()
    val terminalModule = TerminalModule()
    val ensureSingleDiscoverOperation = terminalModule.provideEnsureSingleDiscoverOperation()
    val proxyReaderListenerFactory = terminalModule.provideProxyListenerFactory(loggerFactory)
    /**
     * Token fetches run on their own single-thread executor, take time from
     * System.currentTimeMillis and time out after CONNECTION_TOKEN_TIMEOUT_MS, 60 000 ms.
     */
    val connectionTokenRepository = ConnectionTokenModule.provideDefaultConnectionTokenRepository(
        tokenProvider, System::currentTimeMillis, Executors.newSingleThreadExecutor(), loggerFactory, CONNECTION_TOKEN_TIMEOUT_MS
    )
    /**
     * Starts with no token; readerActivationListener sets it on activation and clears it on
     * disconnect, and the API client and both Tap to Pay adapters share this instance.
     */
    val sessionTokenRepository = DefaultSessionTokenRepository()
    val chargeAttemptManager = DefaultChargeAttemptManager()
    val clock = Clock()
    /**
     * Shared by the payment-state reset repository, every SQLite collector and the structured
     * event logger.
     */
    val uuidGenerator = UuidModule().provideUuidGenerator()
    val resetPaymentStateRepository = AdapterModule.provideResetPaymentStateRepository(uuidGenerator)
    val featureFlagsRepository = FeatureFlagsRepository()

    /**
     * Receives a lambda over featureFlagsRepository rather than the flags as they stand now.
     */
    private val sqliteFeatureFlagRepository =
        dependencies.sqliteFeatureFlagRepositoryFactory.create { featureFlagsRepository.getFeatureFlags() }
    /**
     * One SQLite log repository, opened through DriverFactory and guarded by RunDbOperation,
     * shared by every collector sqliteCollector makes.
     */
    private val logRepository =
        DefaultLogRepository(DriverFactory(context), NoopMonitorLogSystem, ConsoleLogWriter, RunDbOperation(context))

    /**
     * The SDK's observability records are kept in its SQLite log store, or in its queue file when
     * SQLite logging is off. The client logger service that uploads them can't be had from this
     * build, so each upload is put off as having no network.
     */
    private fun <T> batchDispatcher(collector: Collector<T>) = BatchDispatcher(
        collector,
        { Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK) },
        CoroutineScheduler(backgroundScope, ConsoleLogWriter),
        ConsoleLogWriter,
    )

    /**
     * Each call makes a new collector, but all of them write through the same logRepository and
     * read the same SQLite feature flags; only the processor differs.
     */
    private fun <T> sqliteCollector(processor: LogProcessor<T>) = SqlDelightCollector(
        NoopMonitorLogSystem, logRepository, processor, uuidGenerator, ConsoleLogWriter, backgroundScope, clock,
        sqliteFeatureFlagRepository,
    )

    /**
     * Observability records go only to the SQLite store.
     */
    val structuredEventLogger = StructuredEventLogger(
        clock, uuidGenerator, batchDispatcher(sqliteCollector(ObservabilityDataProcessor(clock)))
    )
    /**
     * Gets two dispatchers built up front: one over the tape queue file PROXY_EVENT_QUEUE in the
     * app's files folder, and one over SQLite. Building the QueueFile opens or creates that file
     * during session construction.
     */
    val componentHealthLogger = ComponentHealthModule().provideComponentHealthLogger(
        backgroundScope,
        JvmSchedulersModule.provideIoDispatcher(),
        clock,
        batchDispatcher(
            QueueFileCollector(
                QueueFile.Builder(File(context.filesDir, PROXY_EVENT_QUEUE)).build(),
                QueueFileProtoSerializer(
                    TapeProxyEventPb.ADAPTER, TapeProxyEventPb(), ConsoleLogWriter, NoopMonitorLogSystem, ProtobufType.PROXY_EVENT
                ),
                NoopMonitorLogSystem,
                ProtobufType.PROXY_EVENT,
                ConsoleLogWriter,
                backgroundScope,
            )
        ),
        batchDispatcher(sqliteCollector(ProxyEventPbProcessor(clock))),
        sqliteFeatureFlagRepository,
    )
    /**
     * Health loggers built from this write through structuredEventLogger, so their records reach
     * the same SQLite store.
     */
    val healthLoggerBuilder = HealthLoggerBuilder(clock, structuredEventLogger)
    val localeConfigRepository = LocaleConfigRepositoryModule.provideLocaleConfigRepository(
        dependencies.localeConfigRepositoryFactory,
        LocaleConfigRepositoryModule.provideLocaleConfigLogger(structuredEventLogger),
    )

    /** The Tap to Pay clients and their adapters, from [TtpModule]: null when the app declares no Tap to Pay service. */
    private val ttpModule = TtpModule()
    /**
     * Built once from the hardware manufacturer and SDK level, and shared by the StrongBox
     * enforcement, preflight checks, key generator and NFC antenna logger.
     */
    private val buildValues = BuildValuesModule().run {
        provideBuildValues(
            provideBuildValuesFactory(provideHardwareManufacturer(provideHardwareManufacturerFactory()), SdkIntModule().provideSdkInt())
        )
    }
    /**
     * Checked once here, then passed to both Tap to Pay clients and to the HTTP client provider.
     */
    private val isTtpIncluded = ttpModule.isTtpAdapterIncluded(context)
    /**
     * One set of preflight checks, shared by the device and the simulated Tap to Pay client.
     */
    private val preFlightChecks = ttpModule.providePreFlightChecks(
        context, backgroundScope, buildValues, loggerFactory,
        ttpModule.providePreFlightKeyGenerator(
            context, buildValues, ttpModule.provideStrongBoxEnforcement(DefaultStrongBoxEnforcement(buildValues)), loggerFactory
        ),
    )
    /**
     * Keyed by whether the discovery asks for simulation: false gives the device's adapter, true
     * the simulated one. Both are built now and share one application information provider, NFC
     * antenna logger and expiring value factory. adapterFor turns a null entry into an exception.
     */
    private val ttpAdapters: Map<Boolean, TtpAdapter?> = run {
        val io = JvmSchedulersModule.provideIoDispatcher()
        val applicationInformationProvider =
            ApplicationInformationProvider(dependencies.remotePosInfoFactory.createForRemotePos(null, null, null).deviceUuid)
        val nfcAntennaLogger = ttpModule.provideNfcAntennaLogger(context, buildValues, loggerFactory)
        val expiringValueFactory = ExpiringValueFactory(backgroundScope, clock)
        mapOf(
            false to ttpModule.provideTtpAdapter(
                applicationInformationProvider,
                ttpModule.provideDefaultTtpClient(context, isTtpIncluded, preFlightChecks, io, loggerFactory),
                statusManager, activeConnectionTypeProvider, featureFlagsRepository, backgroundScope, nfcAntennaLogger,
                loggerFactory, settingsRepository, transactionRepository, expiringValueFactory, sessionTokenRepository,
                localeConfigRepository, dependencies.transactionLocaleRepository,
            ),
            true to ttpModule.provideSimulatedTtpAdapter(
                applicationInformationProvider,
                ttpModule.provideSimulatedTtpClient(
                    context, isTtpIncluded, preFlightChecks, SimulatorConfigurationRepository(), io, loggerFactory
                ),
                statusManager, activeConnectionTypeProvider, featureFlagsRepository, backgroundScope, nfcAntennaLogger,
                loggerFactory, settingsRepository, transactionRepository, expiringValueFactory, sessionTokenRepository,
                localeConfigRepository, dependencies.transactionLocaleRepository,
            ),
        )
    }

    /**
     * ProxyAdapter takes adapterFor as a function, so the adapter is picked from each discovery's
     * configuration when it is needed, not now.
     */
    val adapter = ProxyAdapter(::adapterFor, dependencies.embeddedAdapter)
    val readerSession = ReaderSession(statusManager, adapter, loggerFactory.create(ReaderSession::class))

    /** The payments API client, its base URL from the SDK's setting; calls carry the session's tokens. */
    val apiClient = DefaultApiClient(
        DefaultOkHttpClientProvider(
            emptySet(), Optional.empty(), isTtpIncluded, HandshakeCertificatesFactory(RootCertificatesFactory())
        ),
        sessionTokenRepository,
    )
    /**
     * Used only by the activation auth repository below.
     */
    val simulatedOfflineModeRepository = terminalModule.provideSimulatedOfflineModeRepository()

    /** The resource repositories from [ResourceRepositoryModule]: straight to the API, or through a remote reader. */
    val proxyResourceRepository = ResourceRepositoryModule.provideProxyResourceRepository(
        ResourceRepositoryModule.provideRemoteReaderResourceRepository(
            ProxyRemoteReaderController(
                // This build drives no internet reader, so its controller carries nothing.
                terminalModule.provideRemoteReaderControllerSelector(object : IpReaderController {}, null)
            ),
            ResourceRepositoryModule.provideActivationAuthRepository(
                connectionTokenRepository,
                // The store is opened, with its key from the device's key store, when a token is first kept or read.
                object : LocalSessionTokenRepository {
                    // Kotlin's lazy is synchronized by default, so concurrent first calls to
                    // storeToken and getToken build a single store. The account id lambda is left
                    // to the store to read when it needs it.
                    private val store by lazy {
                        ResourceRepositoryModule.provideLocalSessionTokenRepository(
                            OfflineDatabaseProvider(context), OfflineCipherProvider(), OfflineAesKeyProvider(),
                            { transactionRepository.accountId }, loggerFactory
                        )
                    }

                    override suspend fun storeToken(serialNumber: String, deviceType: DeviceType, token: String) =
                        store.storeToken(serialNumber, deviceType, token)

                    override suspend fun getToken(serialNumber: String, deviceType: DeviceType) =
                        store.getToken(serialNumber, deviceType)
                },
                simulatedOfflineModeRepository,
                loggerFactory,
            ),
            loggerFactory,
        ),
        DirectResourceRepositoryRouter(
            ResourceRepositoryModule.provideOnlineDirectResourceRepository(
                apiClient = apiClient,
                chargeAttemptManager = chargeAttemptManager,
                statusManager = statusManager,
                transactionRepository = transactionRepository,
                connectionTokenRepository = connectionTokenRepository,
                apiRequestFactory = ApiRequestFactory(),
                offlineConfigHelper = OfflineConfigHelper(),
                offlineDiscreteLogger = healthLoggerBuilder
                    .DomainedBuilder(OfflineDomain::class.java, OfflineDomain.Builder::class.java) { offline = it }
                    .ScopedBuilder(DiscreteScope::class.java, DiscreteScope.Builder::class.java) { discrete = it }
                    .build(),
                logWriter = ConsoleLogWriter,
                dispatcher = JvmSchedulersModule.provideIoDispatcher(),
                readerActivationInfoProvider = dependencies.readerActivationInfoProvider,
                activeConnectionTypeProvider = activeConnectionTypeProvider,
                loggerFactory = loggerFactory,
            )
        ),
    )

    /** Keeps the activated reader's session token for the API calls made while it stays connected. */
    val readerActivationListener = object : ReaderActivationListener {
        override fun onReaderActivated(
            configuration: ConnectionConfiguration,
            reader: Reader,
            activateReaderResult: ActivateReaderResponse
        ) {
            // Only the response's session token is kept, replacing any earlier one; the
            // configuration and reader are not used.
            sessionTokenRepository.stripeSessionToken = activateReaderResult.sdkRpcSessionToken
        }

        override fun onReaderDisconnected() {
            // Cleared so no token outlives the reader it came from.
            sessionTokenRepository.stripeSessionToken = null
        }
    }

    /**
     * The activation backend sits over the proxy resource repository and the adapter; completed
     * activations are reported to readerActivationListener.
     */
    val terminalSessionReaderActivator = TerminalSessionModule.provideDefaultTerminalSessionReaderActivator(
        TerminalSessionModule.provideActivationBackend(proxyResourceRepository, adapter, dependencies.activationBackendFactory),
        dependencies.readerDeviceInfoFactoryFactory,
        readerActivationListener,
        transactionRepository,
        // This session takes no payments offline, so an activated reader needs no offline set-up.
        object : OfflineReaderSetup {
            override fun onReaderActivated(
                accountId: String,
                reader: Reader,
                readerDeviceInfo: DeviceInfo,
                connectionConfiguration: ConnectionConfiguration
            ) = Unit
        },
        adapter,
        loggerFactory
    )

    /**
     * Gets the shared objects above, so its operations see the same status manager, repository,
     * executor, adapter and token stores as the rest of the session.
     */
    val operationFactory = DefaultTerminalOperationFactory(
        statusManager = statusManager,
        adapter = adapter,
        repository = repository,
        executor = executor,
        readerSession = readerSession,
        exceptionHandler = exceptionHandler,
        logger = loggerFactory.create(DefaultTerminalOperationFactory::class),
        backgroundScope = backgroundScope,
        ensureSingleDiscoverOperation = ensureSingleDiscoverOperation,
        proxyResourceRepository = proxyResourceRepository,
        chargeAttemptManager = chargeAttemptManager,
        transactionRepository = transactionRepository,
        locationValidator = dependencies.locationServicesValidator,
        permissionsValidator = NoOpPermissionsValidator,
        // Nothing in the session reads the device's location, so there is nothing to follow.
        locationUpdateListener = object : GeolocationUpdateListener {
            // Does nothing, so no location updates are ever started.
            override fun startListening() = Unit
        },
        terminalSessionReaderActivator = terminalSessionReaderActivator,
        // The session is online whenever it runs, so the activation runs at once.
        offlineSessionManager = object : OfflineSessionManager {
            // Calls activate at once on the caller's thread, so an activation never waits for a
            // network change.
            override fun activateReaderWhenOnline(activate: () -> Unit) = activate()
        },
        sessionTokenRepository = sessionTokenRepository,
        traceManager = traceManager,
        proxyReaderListenerFactory = proxyReaderListenerFactory,
        // No adapter reports why its link dropped.
        disconnectReasonRepository = object : DisconnectReasonRepository {
            // Every disconnect is reported as UNKNOWN.
            override fun consumeDisconnectReason(): DisconnectReason = DisconnectReason.UNKNOWN
        },
        readerActivationListener = readerActivationListener,
        resetPaymentStateRepository = resetPaymentStateRepository,
        featureFlagsProvider = featureFlagsRepository,
        settingsRepository = settingsRepository,
        updatePaymentIntentParamRepository = UpdatePaymentIntentParamRepository(),
        cancelIntentManager = terminalModule.provideCancelIntentManager(),
        componentHealthLogger = componentHealthLogger,
        nextActionsImageProvider = terminalModule.provideNextActionsImageProvider(
            settingsRepository, dependencies.paymentMethodSpecsRepository
        ),
        apiClient = apiClient,
        // The session runs online: it takes no payment offline.
        networkStatusProvider = { NetworkStatus.ONLINE },
    )

    /** Fetches the intent that [clientSecret] names from the API, as an operation on the session's queue. */
    fun retrievePaymentIntentOperation(clientSecret: String, callback: PaymentIntentCallback): Operation =
        object : ExternalOperation<PaymentIntentCallback>(callback) {
            // The operation uses the session's own exception handler, logger and repository, the
            // same ones the factory's operations use.
            override val exceptionHandler = this@TerminalSession.exceptionHandler
            override val logger = this@TerminalSession.logger
            override val repository = this@TerminalSession.repository

            override fun sdkRequest() = SdkRequest.retrievePaymentIntent()

            // If retrievePaymentIntent throws, neither success call runs and ExternalOperation
            // handles the failure. On success the response is recorded before the app's callback,
            // which Terminal has wrapped to run on the main thread.
            override fun execute() {
                val intent = apiClient.retrievePaymentIntent(clientSecret)
                onSuccess(SdkResponse.success(intent))
                callback.onSuccess(intent)
            }
        }

    /**
     * The adapter for a discovery configuration: a Tap to Pay discovery gets the simulated or the
     * device's Tap to Pay adapter, as it asks; readers found otherwise (over the internet, apps on
     * devices) have no adapter in this build, and the embedded slot refuses them.
     */
    private fun adapterFor(config: DiscoveryConfiguration): Adapter = when (config) {
        is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> ttpAdapters[config.isSimulated] ?: throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "This app declares no Tap to Pay service"
        )
        else -> dependencies.embeddedAdapter
    }

    /**
     * Whether this device runs readers of [deviceType] found with [config]: the Tap to Pay adapter
     * for the configuration checks the device; other readers have no adapter here.
     */
    fun supportsReadersOfType(deviceType: DeviceType, config: DiscoveryConfiguration): ReaderSupportResult = try {
        // Only TAP_TO_PAY_DEVICE with a Tap to Pay discovery configuration goes on; any other
        // type, or that type with another configuration, is answered as unsupported with this
        // message.
        if (deviceType != DeviceType.TAP_TO_PAY_DEVICE || config !is DiscoveryConfiguration.TapToPayDiscoveryConfiguration) {
            throw TerminalException(TerminalErrorCode.UNSUPPORTED_OPERATION, "$deviceType readers are not supported by this build")
        }
        (adapterFor(config) as TtpAdapter).checkDeviceCompatibility()
        // Reached only when checkDeviceCompatibility returns without throwing; the missing-service
        // exception from adapterFor lands in the catch below.
        ReaderSupportResult(isSupported = true)
    } catch (e: TerminalException) {
        // Only a TerminalException becomes an unsupported result; any other exception propagates
        // out of this method.
        ReaderSupportResult(isSupported = false, error = e)
    }

    private companion object {
        /**
         * Name of the SharedPreferences file that backs the settings repository.
         */
        const val PREFERENCES = "com.stripe.stripeterminal"
        /**
         * One minute, in milliseconds, for the connection token fetch.
         */
        const val CONNECTION_TOKEN_TIMEOUT_MS = 60_000L
        /**
         * A file name under the app's files folder, not its database folder.
         */
        const val PROXY_EVENT_QUEUE = "stripeterminal_proxy_events"
    }
}

