/*
 * Runs the API client and resource repository against a local payments server under Robolectric,
 * so real HTTP requests are made. Each test first asks the server for a connection token and a
 * payment intent. It then activates a tap-to-pay reader through the repository and writes the
 * returned session token into the token repository that the client was built with. Only after that
 * does it retrieve or confirm the intent. repositoryOver builds the repository chain over any
 * ApiClient, so a test can wrap the real client to make one call fail. The tests share three
 * pieces of state: the connectionToken field, the charge attempt manager and the transaction
 * repository's collectible payment.
 */
package com.stripe.stripeterminal.internal.common.api

import android.content.Context
import com.minotia.stubs.PaymentsApiServer
import com.stripe.activate.NotEmbeddedReaderActivationInfoProvider
import com.stripe.batchdispatcher.BatchDispatcher
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Scheduler
import com.stripe.batchdispatcher.schedulers.SchedulerConfiguration
import com.stripe.batchdispatcher.collectors.CollectorConfiguration
import com.stripe.jvmcore.client.OkHttpClientProvider
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.ConsoleLogWriter
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.paymentcollection.OnlineAuthFailureReason
import com.stripe.paymentcollection.OnlineAuthState
import com.stripe.paymentcollection.OnlineAuthStateListener
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.stripeterminal.dagger.AdapterModule
import com.stripe.stripeterminal.external.api.ApiError
import com.stripe.stripeterminal.dagger.ResourceRepositoryModule
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.terminal.tokenrepositories.DefaultSessionTokenRepository
import com.stripe.time.Clock
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.DefaultChargeAttemptManager
import com.stripe.transaction.NoopCancelableOperationEventListener
import com.stripe.transaction.dagger.CoreTransactionModule
import com.stripe.transaction.dagger.SettingsModule
import com.stripe.transaction.payment.TtpPayment
import com.stripe.uuid.UuidGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemProperties

/**
 * The SDK's payments API client and its resource repository, against the payments API stand-in on
 * this machine (base URL through the terminal.api.baseUrl setting), joined as the session joins
 * them: router over the online repository over the REST client.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsApiClientTest {
    /**
     * A new server is made for every test instance, because JUnit creates one instance per test
     * method. tearDown closes it.
     */
    private val server = PaymentsApiServer()
    /**
     * DefaultApiClient is built over this same instance. A session token written here after
     * activation is therefore what later client calls see.
     */
    private val sessionTokens = DefaultSessionTokenRepository()
    private val apiClient = DefaultApiClient(
        object : OkHttpClientProvider {
            // The client is held in a field so that every get() returns the same OkHttpClient
            // rather than a new one.
            private val client = OkHttpClient()
            override fun get() = client
        },
        sessionTokens,
    )
    /**
     * One factory is shared by the transaction repository, the status manager and the online
     * repository.
     */
    private val loggerFactory = LoggerFactory()
    /**
     * Settings are kept in the app's "test" SharedPreferences under Robolectric. The confirm tests
     * set collectiblePayment on this repository before confirming.
     */
    private val transactionRepository = CoreTransactionModule.provideDefaultTransactionRepository(
        SettingsModule.provideDefaultSettingsRepository(
            SharedPrefs(RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE))
        ),
        NoopCancelableOperationEventListener(),
        loggerFactory,
    )
    /**
     * confirm records its ChargeAttempt here, and the tests read it afterwards. Every repository
     * built by repositoryOver shares this manager, so the wrapped repository in the PIN test
     * records into it too.
     */
    private val chargeAttempts = DefaultChargeAttemptManager()
    /**
     * This stays empty until a test asks the server for a token. The connection token repository
     * returns whatever this field holds at call time, so it must be set before activate().
     */
    private var connectionToken = ""
    private lateinit var repository: ResourceRepository

    @Before
    fun setUp() {
        // Redirects the SDK's base URL setting to this server through Robolectric's system
        // property shadow. This happens before the repository is built.
        ShadowSystemProperties.override(PaymentsApiServer.BASE_URL_PROPERTY, server.baseUrl())
        repository = repositoryOver(apiClient)
    }

    /**
     * Builds a DirectResourceRepositoryRouter over the online direct repository, which sits over
     * the given client. Each call makes its own status manager and activation info provider. The
     * transaction repository, charge attempts and token lookup are shared.
     */
    private fun repositoryOver(apiClient: ApiClient): ResourceRepository {
        // The listener ignores every connection and payment status change, and background work
        // runs on Dispatchers.IO.
        val statusManager = AdapterModule.provideTerminalStatusManager(
            object : TerminalListener {
                override fun onConnectionStatusChange(status: ConnectionStatus) = Unit
                override fun onPaymentStatusChange(status: PaymentStatus) = Unit
            },
            transactionRepository, CoroutineScope(Dispatchers.IO), loggerFactory
        )
        // The same provider goes both to the repository and to the active connection type
        // provider, so both read the same activation info.
        val activationInfo = NotEmbeddedReaderActivationInfoProvider()
        return DirectResourceRepositoryRouter(
            ResourceRepositoryModule.provideOnlineDirectResourceRepository(
                apiClient = apiClient,
                chargeAttemptManager = chargeAttempts,
                statusManager = statusManager,
                transactionRepository = transactionRepository,
                connectionTokenRepository = object : ConnectionTokenRepository {
                    // The field is read on each call, not captured when the object is built, so a
                    // token set later in a test is still picked up.
                    override suspend fun getTokenAndRefresh() = connectionToken
                },
                apiRequestFactory = ApiRequestFactory(),
                offlineConfigHelper = OfflineConfigHelper(),
                offlineDiscreteLogger = HealthLogger(Clock(), unusedEventLogger(), "offline", DiscreteScope.Builder::class.java) { HealthMetric() },
                logWriter = ConsoleLogWriter,
                dispatcher = Dispatchers.IO,
                readerActivationInfoProvider = activationInfo,
                activeConnectionTypeProvider = AdapterModule.provideActiveConnectionTypeProvider(statusManager, activationInfo),
                loggerFactory = loggerFactory,
            )
        )
    }

    @After
    fun tearDown() = server.close()

    /**
     * Activates a tap-to-pay reader with serial "ttp-1" for device "device-1". The auth type
     * accepts a connection token or a local session token. The result carries the
     * sdkRpcSessionToken that the tests store.
     */
    private fun activate() = repository.activateReader(
        ActivationAuthType.CONNECTION_TOKEN_OR_LOCAL_SESSION_TOKEN,
        Reader(DeviceType.TAP_TO_PAY_DEVICE, serialNumber = "ttp-1"),
        DeviceInfo(device_uuid = "device-1"),
        ConnectionConfiguration.TapToPayConnectionConfiguration(TapUseCase.Pay("tml_kiosk"), false, null),
    )

    /** Activates with a fresh connection token and keeps the session token, as the session does. */
    private fun activatedIntent(): PaymentIntent {
        // The order of these steps matters. The token must exist before activate() reads it, and
        // the session token must be stored before retrievePaymentIntent runs.
        connectionToken = server.createConnectionToken()
        sessionTokens.stripeSessionToken = activate().sdkRpcSessionToken
        // Creates a 1500 "EUR" intent on the server and loads it back through the client by its
        // client_secret.
        return apiClient.retrievePaymentIntent(server.createPaymentIntent(1500, "EUR").get("client_secret").asString)
    }

    /**
     * Wraps confirmPaymentIntent and passes no-op lambdas for its first two callbacks.
     * readCardAgain is used twice: as the re-read lambda and, through readCardAgain != null, as
     * the flag that allows a re-read. When it is null, the lambda throws error("no SCA here"), so
     * an unexpected re-read fails the test. The listener appends each OnlineAuthState in the order
     * it arrives.
     */
    private fun confirm(
        intent: PaymentIntent,
        states: MutableList<OnlineAuthState> = mutableListOf(),
        repository: ResourceRepository = this.repository,
        readCardAgain: (() -> PaymentMethodData)? = null,
    ) =
        repository.confirmPaymentIntent(
            intent, {}, {}, readCardAgain ?: { error("no SCA here") }, readCardAgain != null,
            object : OnlineAuthStateListener {
                override fun updateOnlineAuthState(state: OnlineAuthState) {
                    states += state
                }
            },
            null, null,
        )

    @Test
    fun retrieveFindsTheIntentByItsClientSecret() {
        // The intent is created on the server before activation, to show retrieval depends only on
        // the client secret and the session.
        val backEnd = server.createPaymentIntent(1500, "eur")
        connectionToken = server.createConnectionToken()
        sessionTokens.stripeSessionToken = activate().sdkRpcSessionToken

        val intent = apiClient.retrievePaymentIntent(backEnd.get("client_secret").asString)
        // The id, amount, currency and client secret must all come back unchanged. The currency
        // stays lower case, as it was sent.
        assertEquals(backEnd.get("id").asString, intent.id)
        assertEquals(1500L, intent.amount)
        assertEquals("eur", intent.currency)
        assertEquals(backEnd.get("client_secret").asString, intent.clientSecret)
        assertEquals(listOf(PaymentMethodType.CARD_PRESENT), intent.paymentMethodTypes)
    }

    @Test
    fun confirmWithTheCollectedCardAuthorizesTheIntent() {
        val intent = activatedIntent()
        // Hands the repository a collected tap-to-pay payment to confirm against the intent.
        transactionRepository.collectiblePayment = CollectiblePayment(TtpPayment())
        val states = mutableListOf<OnlineAuthState>()

        val confirmed = confirm(intent, states)
        // REQUIRES_CAPTURE means the payment was authorized but not yet captured.
        assertEquals(PaymentIntentStatus.REQUIRES_CAPTURE, confirmed.status)
        assertTrue(confirmed.paymentMethodId!!.startsWith("pm_"))
        // A successful confirm reports exactly two states: started, then success.
        assertEquals(
            listOf(OnlineAuthState.ConfirmationStarted, OnlineAuthState.ConfirmationResponseReceived.Success),
            states
        )
        // The repository also marks the charge attempt as a completed, successful charge.
        assertTrue(chargeAttempts.chargeAttempt is ChargeAttempt.CompletedAttempt.SuccessfulCharge)
    }

    @Test
    fun aDeclineAskingForThePinReadsTheCardAgainAndConfirmsAgain() {
        val intent = activatedIntent()
        transactionRepository.collectiblePayment = CollectiblePayment(TtpPayment())
        val calls = mutableListOf<String>()
        // Kotlin's `by` delegation forwards every ApiClient call to the real client except
        // confirmPaymentIntent, which is overridden below.
        val pinAsked = object : ApiClient by apiClient {
            override fun confirmPaymentIntent(paymentIntentId: String, params: FormBody): PaymentIntent {
                calls += "confirm"
                // Only the first confirm fails, as a decline whose ApiError code is
                // offline_pin_required. The second confirm goes through to the real client.
                if (calls.size == 1) {
                    throw TerminalException(TerminalErrorCode.DECLINED_BY_STRIPE_API, "PIN required", apiError = ApiError("offline_pin_required"))
                }
                return apiClient.confirmPaymentIntent(paymentIntentId, params)
            }
        }
        val states = mutableListOf<OnlineAuthState>()

        // This lambda runs when the repository asks for the card again. At that moment the charge
        // attempt must already be an ExtendedAttempt for this intent with OFFLINE_PIN_REQUIRED.
        val confirmed = confirm(intent, states, repositoryOver(pinAsked)) {
            assertEquals(
                ChargeAttempt.ExtendedAttempt(intent.id!!, ChargeAttempt.ExtendedAttempt.Requirement.OFFLINE_PIN_REQUIRED),
                chargeAttempts.chargeAttempt
            )
            calls += "read card"
            // An empty PaymentMethodData is enough for the second confirm to succeed.
            PaymentMethodData()
        }
        // Confirm, re-read and confirm must happen in exactly this order, with no further calls.
        assertEquals(listOf("confirm", "read card", "confirm"), calls)
        assertEquals(PaymentIntentStatus.REQUIRES_CAPTURE, confirmed.status)
        // The PIN decline is reported as a failure with reason SCA_NEEDED, right after the first
        // ConfirmationStarted.
        assertEquals(OnlineAuthState.ConfirmationResponseReceived.Failed(OnlineAuthFailureReason.SCA_NEEDED), states[1])
    }

    /** The event logger behind the offline health logger, which these calls never log to. */
    private fun unusedEventLogger() = StructuredEventLogger(
        Clock(),
        UuidGenerator(),
        BatchDispatcher(
            object : Collector<ObservabilityData> {
                // The collector accepts and discards every record. peek always returns an empty
                // batch, so nothing is ever queued for dispatch.
                override fun init(collectorConfiguration: CollectorConfiguration) = Unit
                override fun collect(collectorConfiguration: CollectorConfiguration, record: ObservabilityData) = Unit
                override fun collect(collectorConfiguration: CollectorConfiguration, recordSupplier: suspend () -> Result<ObservabilityData>) = Unit
                override suspend fun peek(collectorConfiguration: CollectorConfiguration) = emptyList<ObservabilityData>()
                override suspend fun remove(batch: List<ObservabilityData>, collectorConfiguration: CollectorConfiguration) = Unit
                override suspend fun pruneIfNeeded(collectorConfiguration: CollectorConfiguration) = Unit
                override suspend fun handleExceptionOnBatch(throwable: Throwable, batch: List<ObservabilityData>, collectorConfiguration: CollectorConfiguration) = Unit
            },
            { error("nothing is dispatched") },
            object : Scheduler {
                // The scheduler never calls its callback, so the dispatch lambda above, which
                // throws, is never reached.
                override fun scheduleNext(schedulerConfiguration: SchedulerConfiguration, callback: Scheduler.Callback) = Unit
            },
            ConsoleLogWriter,
        ),
    )
}
