/*
 * Builds the Tap to Pay adapter through TtpModule's simulated providers and runs it against a
 * simulated reader service. Robolectric returns that service when the adapter binds the simulated
 * service component. Connection work runs on a worker thread while the test thread idles the main
 * looper, since the service connection is delivered there. The first test cancels a collection
 * still waiting for a tap, and the second drops the service connection and expects the disconnect
 * callback. The coroutine scope shared by the module's parts is cancelled after each test.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.content.ComponentName
import android.os.Looper
import com.minotia.stubs.SimulatedTapToPayReader
import com.stripe.activate.NotEmbeddedReaderActivationInfoProvider
import com.stripe.core.device.SdkInt
import com.stripe.core.device.dagger.BuildValuesModule
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.ExpiringValueFactory
import com.stripe.cots.common.NfcAntennaLogger
import com.stripe.cots.common.SimulatedTtpClient
import com.stripe.cots.common.TtpCollectionParameters
import com.stripe.cots.common.TtpCollectionType
import com.stripe.cots.common.toPaymentMethodCollectionType
import com.stripe.currency.Amount
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.localeconfig.LocaleConfig
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.stripeterminal.dagger.TtpModule
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.terminal.appinfo.DeviceUuid
import com.stripe.terminal.tokenrepositories.DefaultSessionTokenRepository
import com.stripe.time.Clock
import com.stripe.transaction.DefaultTransactionRepository
import com.stripe.transaction.NoopCancelableOperationEventListener
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionLocaleRepository
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Tap to Pay adapter as TtpModule builds it, over the simulated reader device's stand-in. */
@RunWith(RobolectricTestRunner::class)
class TtpAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loggerFactory = LoggerFactory()
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings. stop cancels the scope so
     * background work does not outlive the test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val module = TtpModule()
    private val sessionTokens = DefaultSessionTokenRepository()
    /**
     * Settings with an empty LPM config and no payment method specs.
     */
    private val settings = object : SettingsRepository {
        override val lpmConfig = LpmConfigPb()
        override val paymentMethodSpecs = null
    }
    private val transactions = DefaultTransactionRepository(settings, NoopCancelableOperationEventListener(), loggerFactory)
    /**
     * Build values for a device at SDK level 35, produced through the module's own provider chain.
     */
    private val buildValues = BuildValuesModule().run {
        provideBuildValues(provideBuildValuesFactory(provideHardwareManufacturer(provideHardwareManufacturerFactory()), SdkInt(35)))
    }
    /**
     * The pre-flight checks get a key generator that applies the module's StrongBox enforcement.
     */
    private val checks = module.providePreFlightChecks(
        context, scope, buildValues, loggerFactory,
        module.providePreFlightKeyGenerator(
            context, buildValues, module.provideStrongBoxEnforcement(DefaultStrongBoxEnforcement(buildValues)), loggerFactory
        ),
    )
    /**
     * A sale of Amount(1500, "eur") for intent pi_1, converted to the type collectPaymentMethod
     * accepts.
     */
    private val sale = TtpCollectionParameters(Amount(1500, "eur"), TtpCollectionType.SALE, "pi_1").toPaymentMethodCollectionType()
    /**
     * The connection configuration used by every connect in this class.
     */
    private val tapToPay = ConnectionConfiguration.TapToPayConnectionConfiguration(TapUseCase.Pay("tml_loc"), false, null)

    @After
    fun stop() = scope.cancel()

    /**
     * The shadow application answers a bind to this component with a SimulatedTapToPayReader built
     * with cardTapMillis; this must run before the adapter binds.
     */
    private fun device(cardTapMillis: Long) = shadowOf(context).setComponentNameAndServiceForBindService(
        ComponentName(context, "com.stripe.cots.aidlservice.simulated.SimulatedTtpService"),
        SimulatedTapToPayReader("simulated-tap-to-pay", cardTapMillis),
    )

    private fun adapter(client: SimulatedTtpClient): TtpAdapter {
        // The listener ignores every status change; only the status manager's own state is used.
        val statusManager = TerminalStatusManager(object : TerminalListener {
            override fun onConnectionStatusChange(status: ConnectionStatus) = Unit
            override fun onPaymentStatusChange(status: PaymentStatus) = Unit
        })
        val info = ApplicationInformationProvider(DeviceUuid("device-1"))
        val connectionType = ActiveConnectionTypeProvider(statusManager, NotEmbeddedReaderActivationInfoProvider())
        val antennas = NfcAntennaLogger(context, SdkInt(35), loggerFactory.create(NfcAntennaLogger::class))
        val expiring = ExpiringValueFactory(scope, Clock())
        val localeConfig = object : LocaleConfigRepository { override val localeConfig = LocaleConfig.CardLanguagePreferenceIfAvailable }
        val locale = object : TransactionLocaleRepository { override val locale: Locale = Locale.FRANCE }
        // provideSimulatedTtpAdapter may return null, and requireNotNull then fails the test with
        // IllegalArgumentException.
        return requireNotNull(
            module.provideSimulatedTtpAdapter(
                info, client, statusManager, connectionType, FeatureFlagsRepository(), scope, antennas, loggerFactory,
                settings, transactions, expiring, sessionTokens, localeConfig, locale,
            )
        )
    }

    /**
     * The client provider's result is nullable too, and the !! throws when no client is built.
     */
    private fun simulatedAdapter() = adapter(
        module.provideSimulatedTtpClient(context, true, checks, SimulatorConfigurationRepository(), Dispatchers.IO, loggerFactory)!!
    )

    /** Runs [block] off the main thread while the main looper delivers the service connection. */
    private fun <T> onWorker(block: () -> T): Result<T> {
        var result: Result<T>? = null
        // runCatching keeps any exception so getOrThrow can rethrow it on the test thread.
        val worker = thread { result = runCatching(block) }
        // Idling the main looper between short joins delivers queued main-thread work, such as the
        // service connection, which the worker may be waiting on.
        while (worker.isAlive) {
            shadowOf(Looper.getMainLooper()).idle()
            worker.join(10)
        }
        // The worker has ended here, so result has been set.
        return result!!
    }

    private fun TtpAdapter.discover(): List<Reader> {
        val found = mutableListOf<Reader>()
        // Discovers with isSimulated true and appends every reader from each update; getOrThrow
        // surfaces a discovery failure.
        onWorker {
            discoverReaders(DiscoveryConfiguration.TapToPayDiscoveryConfiguration(isSimulated = true), object : DiscoveryListener {
                override fun onUpdateDiscoveredReaders(readers: List<Reader>) { found += readers }
            })
        }.getOrThrow()
        return found
    }

    private fun TtpAdapter.connectAndActivate(reader: Reader) = onWorker {
        connectReader(reader, tapToPay)
        // The repository's session token is set to the one in the activation response before
        // onReaderActivated runs.
        sessionTokens.stripeSessionToken = "sst_1"
        onReaderActivated(reader, ActivateReaderResponse(accountId = "acct_1", sdkRpcSessionToken = "sst_1"))
    }.getOrThrow()

    /**
     * Only fits a failed result holding a TerminalException; anything else makes the cast throw.
     */
    private fun errorCode(result: Result<*>) = (result.exceptionOrNull() as TerminalException).errorCode

    @Test
    fun aCancelEndsTheCollectionThatWaitsForTheCard() {
        // The 60-second tap delay keeps the collection waiting for a card while the test cancels
        // it.
        device(cardTapMillis = 60_000)
        val adapter = simulatedAdapter()
        adapter.connectAndActivate(adapter.discover().single())
        var collected: Result<*>? = null
        // Collection blocks until it ends, so it runs on its own thread.
        val collecting = thread { collected = runCatching { adapter.collectPaymentMethod(sale) } }
        // Cancelling again every 100 ms until collection ends means the test does not depend on
        // whether the first cancel arrives before collection has started.
        while (collecting.isAlive) {
            adapter.cancelCollectPaymentMethod()
            collecting.join(100)
        }
        // The collection ends with a TerminalException coded CANCELED.
        assertEquals(TerminalErrorCode.CANCELED, errorCode(collected!!))
    }

    @Test
    fun losingTheServiceUnexpectedlyIsReportedAsADisconnect() {
        device(cardTapMillis = 0)
        val adapter = simulatedAdapter()
        val reader = adapter.discover().single()
        val reasons = LinkedBlockingQueue<DisconnectReason>()
        // Connects without activating; the trailing lambda queues each disconnect reason the
        // adapter reports.
        onWorker { adapter.connectReader(reader, tapToPay) { reasons += it } }.getOrThrow()
        // Calls onServiceDisconnected on every connection bound so far, as Android does when the
        // process hosting a bound service dies.
        shadowOf(context).boundServiceConnections.forEach {
            it.onServiceDisconnected(ComponentName(context, "com.stripe.cots.aidlservice.simulated.SimulatedTtpService"))
        }
        // poll returns null after 10 seconds with no reason, which fails the assertion; an
        // unexpected loss of the service must be reported as UNKNOWN.
        assertEquals(DisconnectReason.UNKNOWN, reasons.poll(10, TimeUnit.SECONDS))
    }
}
