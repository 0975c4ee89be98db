/*
 * Builds operations through DefaultTerminalOperationFactory, or directly where no factory method
 * exists, with most dependencies replaced by stubs. The tests cover easy connect, software update
 * install, collect data, setup intent confirmation and scanner discovery. The reader adapter stub
 * records each method name into calls and answers by name. Health metrics from the updates logger
 * are collected into metrics. Every test shares one status manager and session repository, and
 * connect() puts the status manager into the connected state before an operation runs.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.cancelintent.CancelIntentManager
import com.stripe.discoverreaders.DefaultEnsureSingleDiscoverOperation
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.TraceManager
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.EndToEndScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.CollectedDataCallback
import com.stripe.stripeterminal.external.callable.DiscoverScannersCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.CollectDataConfiguration
import com.stripe.stripeterminal.external.models.CollectDataType
import com.stripe.stripeterminal.external.models.CollectedData
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.EasyConnectConfiguration
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.ScannerInfo
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.NoEmbeddedAdapter
import com.stripe.stripeterminal.internal.common.api.GeolocationUpdateListener
import com.stripe.stripeterminal.internal.common.callable.AndroidSdkProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.log.PassthroughLogger
import com.stripe.stripeterminal.internal.common.terminalsession.barcode.DiscoverScannersOperation
import com.stripe.stripeterminal.internal.common.terminalsession.collectdata.CollectDataOperation
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.stub
import com.stripe.stripeterminal.internal.common.terminalsession.setup.asConfirmable
import com.stripe.stripeterminal.internal.common.terminalsession.update.InstallUpdateOperation
import com.stripe.stripeterminal.internal.common.validators.NoOpPermissionsValidator
import com.stripe.barcodescanning.transform.DefaultBarcodeScannerModelTransformer
import com.stripe.terminal.tokenrepositories.DefaultSessionTokenRepository
import com.stripe.time.Clock
import com.stripe.transaction.DefaultChargeAttemptManager
import com.stripe.uuid.UuidGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TerminalOperationFactoryTest {
    private val loggerFactory = LoggerFactory()
    private val logger = loggerFactory.create(TerminalOperationFactoryTest::class)
    private val repository = TerminalSessionRepository()
    /**
     * The listener ignores every change. The tests read connectionStatus, paymentStatus and
     * activeReader straight from the manager.
     */
    private val statusManager = TerminalStatusManager(object : TerminalListener {
        override fun onConnectionStatusChange(status: ConnectionStatus) = Unit
        override fun onPaymentStatusChange(status: PaymentStatus) = Unit
    })
    /**
     * This same tap-to-pay configuration is used both to connect and for easy connect.
     */
    private val tapToPay = ConnectionConfiguration.TapToPayConnectionConfiguration(TapUseCase.Pay("tml_1"), false, null)

    // A reader adapter whose discovery finds [discovered] and whose connect answers with the reader it is given.
    private var discovered: List<Reader> = emptyList()
    /**
     * Holds each reader passed to connectReader, in call order.
     */
    private val connected = mutableListOf<Reader>()
    private val calls = mutableListOf<String>()
    /**
     * The handler gets the method name and its arguments. discoverReaders hands [discovered] at
     * once to the listener in its second argument. connectReader returns its first argument, so
     * the connected reader is the very object that discovery found. Any other method returns null.
     */
    private val readerAdapter = stub<Adapter> { name, args ->
        calls += name
        when (name) {
            "adapterType" -> AdapterType.TTP
            "discoverReaders" -> (args!![1] as com.stripe.stripeterminal.external.callable.DiscoveryListener)
                .onUpdateDiscoveredReaders(discovered)
            "connectReader" -> (args!![0] as Reader).also { connected += it }
            else -> null
        }
    }

    // Health metrics end up here, as the batch dispatcher collects them.
    private val metrics = mutableListOf<ObservabilityData>()
    /**
     * Every metric logged under "UpdatesDomain.EndToEndScope" reaches the collector below. Its
     * metric factory yields an empty HealthMetric.
     */
    private val updatesLogger = HealthLogger<UpdatesDomain, UpdatesDomain.Builder, EndToEndScope, EndToEndScope.Builder>(
        Clock(),
        StructuredEventLogger(
            Clock(),
            UuidGenerator(),
            BatchDispatcher(
                stub<Collector<ObservabilityData>> { name, args ->
                    if (name == "collect" && args!![1] is ObservabilityData) metrics += args[1] as ObservabilityData
                    // Only collect calls whose second argument is an ObservabilityData are
                    // recorded. Every call returns null.
                    null
                },
                stub(), stub(), stub(),
            ),
        ),
        "UpdatesDomain.EndToEndScope",
        EndToEndScope.Builder::class.java,
    ) { HealthMetric() }

    /**
     * Each call builds a new factory over the shared status manager and session repository. The
     * given resource repository serves both sides of the proxy, and the feature flags are fixed.
     * Dispatchers.Unconfined starts background coroutines on the calling thread. Network status is
     * always ONLINE.
     */
    private fun factory(
        adapter: Adapter = readerAdapter,
        resources: ResourceRepository = stub(),
        flags: ReaderFeatureFlags = ReaderFeatureFlags(),
    ): TerminalOperationFactory = DefaultTerminalOperationFactory(
        statusManager = statusManager,
        adapter = adapter,
        repository = repository,
        executor = TerminalOperationExecutor(repository),
        readerSession = ReaderSession(statusManager, adapter, logger),
        exceptionHandler = TerminalOperationExceptionHandler(),
        logger = logger,
        backgroundScope = CoroutineScope(Dispatchers.Unconfined),
        ensureSingleDiscoverOperation = DefaultEnsureSingleDiscoverOperation(),
        proxyResourceRepository = ProxyResourceRepository(resources, resources),
        chargeAttemptManager = DefaultChargeAttemptManager(),
        transactionRepository = stub(),
        locationValidator = stub(),
        permissionsValidator = NoOpPermissionsValidator,
        locationUpdateListener = object : GeolocationUpdateListener { override fun startListening() = Unit },
        terminalSessionReaderActivator = stub(),
        offlineSessionManager = stub(),
        sessionTokenRepository = DefaultSessionTokenRepository(),
        traceManager = TraceManager(),
        proxyReaderListenerFactory = AndroidSdkProxyReaderListenerFactory(loggerFactory),
        disconnectReasonRepository = stub(),
        readerActivationListener = stub(),
        resetPaymentStateRepository = stub(),
        featureFlagsProvider = ReaderFeatureFlagsProvider { flags },
        settingsRepository = stub(),
        updatePaymentIntentParamRepository = UpdatePaymentIntentParamRepository(),
        cancelIntentManager = CancelIntentManager(),
        componentHealthLogger = stub(),
        nextActionsImageProvider = stub(),
        apiClient = stub(),
        networkStatusProvider = { NetworkStatus.ONLINE },
    )

    // The update and collect data operations, which no factory builds, made as a factory would.
    private fun installUpdate(adapter: Adapter, update: ReaderSoftwareUpdate, callback: Callback) = InstallUpdateOperation(
        update, callback, statusManager, adapter, updatesLogger, stub(), repository, logger, TerminalOperationExceptionHandler()
    )

    /**
     * Uses readerAdapter, so any adapter call made while collecting data shows up in calls.
     */
    private fun collectData(config: CollectDataConfiguration, callback: CollectedDataCallback) = CollectDataOperation(
        readerAdapter, ReaderFeatureFlags(), ProxyResourceRepository(stub(), stub()), config, statusManager, stub(), Clock(),
        callback, TerminalOperationExceptionHandler(), repository, logger, PassthroughLogger(logger)
    )

    /**
     * Reporting connecting and then connected sets activeReader to this reader with status
     * CONNECTED.
     */
    private fun connect(reader: Reader) {
        statusManager.reportReaderConnecting(reader, tapToPay)
        statusManager.reportReaderConnected()
    }

    /**
     * One object answers every callback type used here. It keeps only the reader, the setup
     * intent, the success flag and the error.
     */
    private class Outcome : ReaderCallback, Callback, SetupIntentCallback, CollectedDataCallback, DiscoverScannersCallback {
        var reader: Reader? = null
        var setupIntent: SetupIntent? = null
        var success = false
        var error: TerminalException? = null
        override fun onSuccess(reader: Reader) { this.reader = reader }
        override fun onSuccess() { success = true }
        override fun onSuccess(setupIntent: SetupIntent) { this.setupIntent = setupIntent }
        override fun onSuccess(collectedData: CollectedData) = Unit
        override fun onSuccess(scanners: List<ScannerInfo>) = Unit
        override fun onFailure(e: TerminalException) { error = e }
    }

    /**
     * Easy connect runs a simulated tap-to-pay discovery and then connects with tapToPay. run() is
     * called on the test thread, and the outcome is read when it returns.
     */
    private fun easyConnect(): Outcome {
        val outcome = Outcome()
        factory().easyConnectOperation(
            EasyConnectConfiguration.TapToPayEasyConnectConfiguration(
                DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isSimulated = true),
                tapToPay,
            ),
            outcome,
        ).run()
        return outcome
    }

    @Test
    fun easyConnectConnectsTheOneReaderThatDiscoveryFound() {
        val only = Reader(DeviceType.TAP_TO_PAY_DEVICE, "STRM26")
        discovered = listOf(only)
        val outcome = easyConnect()
        // assertSame checks identity: the reader that was connected and reported is the discovered
        // object, not a copy.
        assertSame(only, connected.single())
        assertSame(only, outcome.reader)
        assertEquals(ConnectionStatus.CONNECTED, statusManager.connectionStatus)
    }

    @Test
    fun easyConnectFailsWithoutConnectingWhenDiscoveryFindsNoneOrSeveral() {
        // [discovered] is still empty at this point, so this run finds no reader.
        val none = easyConnect()
        discovered = listOf(Reader(serialNumber = "A"), Reader(serialNumber = "B"))
        val several = easyConnect()
        // No reader is reported through the error message itself.
        assertEquals(TerminalErrorCode.UNEXPECTED_SDK_ERROR, none.error?.errorCode)
        assertEquals("No readers found during discovery", none.error?.errorMessage)
        assertEquals(TerminalErrorCode.UNEXPECTED_SDK_ERROR, several.error?.errorCode)
        // Two readers are reported through the cause's message, in the form count > 1.
        assertEquals("2 > 1 readers found during discovery", several.error?.cause?.message)
        // In both cases connectReader is never called and the manager stays NOT_CONNECTED.
        assertTrue(connected.isEmpty())
        assertEquals(ConnectionStatus.NOT_CONNECTED, statusManager.connectionStatus)
    }

    @Test
    fun anInstalledUpdateIsRecordedOnTheReaderAndTimedWithItsConnection() {
        val reader = Reader(DeviceType.TAP_TO_PAY_DEVICE, "STRM26", firmwareVersion = "1.0")
        val update = ReaderSoftwareUpdate("2.0")
        // The reader starts at "1.0" with "2.0" pending, so both fields can be checked after the
        // install.
        reader.availableUpdate = update
        connect(reader)
        val outcome = Outcome()
        // readerAdapter answers installUpdate with null, and that counts as success.
        installUpdate(readerAdapter, update, outcome).run()
        assertTrue(outcome.success)
        assertTrue("installUpdate" in calls)
        // The reader takes the update's version, and its pending update is cleared.
        assertEquals("2.0", reader.firmwareVersion)
        assertNull(reader.availableUpdate)
        // Exactly one metric is logged, tagged with the connection type and an outcome of ok.
        assertEquals(mapOf("connection_type" to "tap_to_pay", "outcome" to "ok"), metrics.single().metric_data?.tags)
    }

    @Test
    fun anAdapterThatTakesNoUpdateRefusesItAndTheFailureIsTimed() {
        connect(Reader(DeviceType.TAP_TO_PAY_DEVICE, "STRM26", firmwareVersion = "1.0"))
        val outcome = Outcome()
        // NoEmbeddedAdapter rejects the install with UNSUPPORTED_OPERATION.
        installUpdate(NoEmbeddedAdapter, ReaderSoftwareUpdate("2.0"), outcome).run()
        assertEquals(TerminalErrorCode.UNSUPPORTED_OPERATION, outcome.error?.errorCode)
        // The failure is still logged, with an outcome tag built from the error code.
        assertEquals("application_error_UNSUPPORTED_OPERATION", metrics.single().metric_data?.tags?.get("outcome"))
        // The firmware version stays at "1.0" when the install fails.
        assertEquals("1.0", statusManager.activeReader?.firmwareVersion)
    }

    @Test
    fun collectingDataIsRefusedOnAPhoneReaderBeforeAnythingIsRead() {
        connect(Reader(DeviceType.TAP_TO_PAY_DEVICE, "STRM26"))
        val outcome = Outcome()
        // The request is for NFC_UID on a tap-to-pay reader.
        collectData(CollectDataConfiguration(CollectDataType.NFC_UID), outcome).run()
        assertEquals(TerminalErrorCode.UNSUPPORTED_OPERATION, outcome.error?.errorCode)
        assertEquals("Collect data is not currently supported for this reader type.", outcome.error?.errorMessage)
        // The refusal happens before any card read is started on the adapter.
        assertTrue("collectPaymentMethod" !in calls)
    }

    @Test
    fun aSetupIntentIsConfirmedThroughTheRepositoryWithTheIntentThatWasCollected() {
        connect(Reader(DeviceType.TAP_TO_PAY_DEVICE, "STRM26"))
        val collected = SetupIntent(id = "seti_1")
        val confirmedIntent = SetupIntent(id = "seti_1")
        val sent = mutableListOf<SetupIntent>()
        // Answers confirmSetupIntent with [confirmedIntent] and records the intent it was given.
        // Every other method returns null.
        val api = stub<ResourceRepository> { name, args ->
            if (name == "confirmSetupIntent") confirmedIntent.also { sent += args!![0] as SetupIntent } else null
        }
        val confirmed = Outcome()
        // asConfirmable wraps the collected intent into the form the confirm operation takes.
        factory(resources = api).confirmSetupIntentOperation(collected.asConfirmable(), confirmed).run()
        assertSame(confirmedIntent, confirmed.setupIntent)
        // The repository receives the collected intent itself, and the callback gets the
        // repository's answer.
        assertSame(collected, sent.single())
        // Payment status is back to READY after the confirm.
        assertEquals(PaymentStatus.READY, statusManager.paymentStatus)
    }

    @Test
    fun scannersAreAskedForOnlyWhenTheAccountEnablesBarcodeScanning() {
        connect(Reader(DeviceType.TAP_TO_PAY_DEVICE, "STRM26"))
        // Encodes and decodes flags with enable_barcodescanning set to true.
        val enabled = ReaderFeatureFlags.ADAPTER.decode(ReaderFeatureFlags(enable_barcodescanning = true).encode())
        // Runs scanner discovery on the test thread over NoEmbeddedAdapter, with the given flags.
        fun discover(flags: ReaderFeatureFlags) = Outcome().also {
            DiscoverScannersOperation(
                NoEmbeddedAdapter, statusManager, DefaultBarcodeScannerModelTransformer(), stub(),
                { flags }, it, TerminalOperationExceptionHandler(), repository, logger,
            ).run()
        }
        // With default flags, discovery fails on the flag check before the adapter is asked.
        assertEquals("Barcode scanning is not enabled", discover(ReaderFeatureFlags()).error?.errorMessage)
        // With the flag set, discovery gets as far as the adapter, which has no scanner support.
        assertEquals("This reader does not support barcode scanners", discover(enabled).error?.errorMessage)
    }
}
