/*
 * Tests the payment-method collection operation against a connected Tap to Pay reader. It uses a
 * hand-built adapter proxy that records method names, captures the requested collection type, and
 * runs a swappable `onCollect` action. Each test builds an operation with `collect`, runs it, and
 * then checks four things: the PaymentIntentCallback outcome, what the reader was asked to
 * collect, the payment status, and how many reset-payment-state operations were created.
 * Validation failures are detected by `collectionType` staying null, which shows the reader was
 * never asked.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.currency.Amount
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.AmountDetails
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.external.models.Tip
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.Operation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.stub
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperationFactory
import com.stripe.stripeterminal.internal.common.validators.CollectPaymentMethodOperationValidator
import com.stripe.stripeterminal.internal.common.validators.TipEligibleValidator
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.DefaultChargeAttemptManager
import com.stripe.transaction.DefaultTransactionRepository
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.SettingsRepository
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectPaymentMethodOperationTest {
    private val logger = LoggerFactory().create(CollectPaymentMethodOperationTest::class)
    private val repository = TerminalSessionRepository()
    /**
     * Reporting connecting and then connected before any test runs puts every operation in front
     * of a connected reader.
     */
    private val statusManager = TerminalStatusManager(object : TerminalListener {
        override fun onConnectionStatusChange(status: ConnectionStatus) = Unit
        override fun onPaymentStatusChange(status: PaymentStatus) = Unit
    }).apply {
        reportReaderConnecting(Reader(), ConnectionConfiguration.TapToPayConnectionConfiguration(TapUseCase.Pay("tml_1"), false, null))
        reportReaderConnected()
    }
    /**
     * The proxy sees the lpmConfig property as its getter name, getLpmConfig, and answers it with
     * an empty config; every other setting returns null.
     */
    private val settings = stub<SettingsRepository> { name, _ -> if (name == "getLpmConfig") LpmConfigPb() else null }
    /**
     * A real transaction repository; the sale test later reads the intent id it stored.
     */
    private val transactions = DefaultTransactionRepository(settings, stub(), LoggerFactory())
    /**
     * One stub serves as both resource repositories given to the proxy repository.
     */
    private val resources = stub<ResourceRepository>()
    /**
     * The reader returns this exact object, so assertSame can trace it onto the collected intent.
     */
    private val collected = PaymentMethodData()

    // What the reader was asked to collect, and what it does when asked.
    private val adapterCalls = mutableListOf<String>()
    /**
     * Set from the first argument of collectPaymentMethod. Tests reset it to null and then check
     * it stays null to prove that no read was requested.
     */
    private var collectionType: PaymentMethodCollectionType? = null
    /**
     * Replaced by tests that need the reader to throw instead of returning data.
     */
    private var onCollect: () -> PaymentMethodData = { collected }
    /**
     * Built with Proxy directly so the arguments can be captured. Only Boolean results get a
     * default here: false; every other unanswered call returns null.
     */
    private val adapter = Proxy.newProxyInstance(Adapter::class.java.classLoader, arrayOf(Adapter::class.java)) { _, method, args ->
        adapterCalls += method.name
        when (method.name) {
            "adapterType" -> AdapterType.TTP
            "collectPaymentMethod" -> { collectionType = args!![0] as PaymentMethodCollectionType; onCollect() }
            else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
    } as Adapter

    /**
     * Counts create() calls on the factory, not runs of the operations it returns.
     */
    private var resetsQueued = 0
    /**
     * Each created operation is an empty Operation sharing the test's repository and logger.
     */
    private val resetFactory = object : ResetPaymentStateOperationFactory {
        override fun create(): Operation {
            resetsQueued++
            return object : Operation() {
                override val repository = this@CollectPaymentMethodOperationTest.repository
                override val logger = this@CollectPaymentMethodOperationTest.logger
            }
        }
    }

    private class Outcome : PaymentIntentCallback {
        var intent: PaymentIntent? = null
        var error: TerminalException? = null
        override fun onSuccess(paymentIntent: PaymentIntent) { intent = paymentIntent }
        override fun onFailure(e: TerminalException) { error = e }
    }

    /**
     * Only the intent, the outcome and three flags vary. Tipping, donation, manual entry and MOTO
     * are fixed off, and customer cancellation is ENABLE_IF_AVAILABLE.
     */
    private fun collect(
        intent: PaymentIntent,
        outcome: Outcome,
        updatePaymentIntent: Boolean = false,
        requestDynamicCurrencyConversion: Boolean = false,
        allowRedisplay: AllowRedisplay? = null,
    ) = CollectPaymentMethodOperation(
        intent = intent,
        skipTipping = false,
        skipDonation = false,
        manualEntry = false,
        motoConfiguration = null,
        updatePaymentIntent = updatePaymentIntent,
        tipEligibleAmount = null,
        customerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE,
        requestDynamicCurrencyConversion = requestDynamicCurrencyConversion,
        surchargeNotice = null,
        allowRedisplay = allowRedisplay,
        giftCardBrand = null,
        onApiErrorCallback = {},
        callback = outcome,
        adapter = adapter,
        proxyResourceRepository = ProxyResourceRepository(resources, resources),
        transactionRepository = transactions,
        statusManager = statusManager,
        permissionsValidator = stub(),
        locationValidator = stub(),
        cancelIntentManager = CancelIntentManager(),
        featureFlagsProvider = ReaderFeatureFlagsProvider { ReaderFeatureFlags() },
        offlineConfigHelper = OfflineConfigHelper(),
        networkStatusProvider = Provider { NetworkStatus.ONLINE },
        settingsRepository = settings,
        chargeAttemptManager = DefaultChargeAttemptManager(),
        tipEligibleValidator = TipEligibleValidator(),
        collectPaymentMethodOperationValidator = CollectPaymentMethodOperationValidator(),
        updatePaymentIntentParamRepository = UpdatePaymentIntentParamRepository(),
        paymentMethodSelectionHandler = PaymentMethodSelectionHandler(statusManager, transactions, logger, stub()),
        exceptionHandler = TerminalOperationExceptionHandler(),
        logger = logger,
        repository = repository,
        terminalOperationExecutor = TerminalOperationExecutor(repository),
        resetPaymentStateOperationFactory = resetFactory,
        backgroundScope = CoroutineScope(Dispatchers.Unconfined),
    )

    /**
     * A 1500 EUR card-present intent "pi_1", optionally carrying amount details or a
     * setup-future-usage value.
     */
    private fun deposit(amountDetails: AmountDetails? = null, setupFutureUsage: String? = null) = PaymentIntent(
        id = "pi_1", amount = 1500, currency = "eur", clientSecret = "pi_1_secret",
        paymentMethodTypes = listOf(PaymentMethodType.CARD_PRESENT),
        amountDetails = amountDetails, setupFutureUsage = setupFutureUsage,
    )

    /**
     * A sale is read on the reader, and the collected data is attached to the intent that reaches
     * the caller.
     */
    @Test
    fun aSaleIsReadOnTheReaderAndTheCollectedIntentHandedOnForConfirmation() {
        val outcome = Outcome()
        collect(deposit(), outcome).run()

        // The cast fails the test if the reader was never asked or was asked for some other
        // collection type.
        val sale = collectionType as PaymentMethodCollectionType.Sale
        assertEquals("pi_1", sale.intentId)
        // With no tip on the intent, the full 1500 is read.
        assertEquals(Amount(1500, "eur"), sale.amount)
        assertEquals(listOf(PaymentMethodType.CARD_PRESENT), sale.paymentMethodTypes)
        assertEquals("pi_1", outcome.intent?.id)
        // The intent reaches the caller awaiting confirmation, not yet confirmed.
        assertEquals(PaymentIntentStatus.REQUIRES_CONFIRMATION, outcome.intent?.status)
        assertSame(collected, outcome.intent?.paymentMethodData)
        assertEquals("pi_1", transactions.paymentIntentId)
        // Exactly one reset operation is created after a successful collection.
        assertEquals(1, resetsQueued)
    }

    /**
     * An existing tip is subtracted from the amount read, and a tip that covers the whole amount
     * is refused.
     */
    @Test
    fun aTipAlreadyOnTheIntentIsLeftOutOfTheAmountRead() {
        collect(deposit(AmountDetails(Tip(200))), Outcome()).run()
        // 1500 - 200 = 1300 is the amount the reader is asked for.
        assertEquals(Amount(1300, "eur"), (collectionType as PaymentMethodCollectionType.Sale).amount)

        val tipTooLarge = Outcome()
        // Cleared so the null check below can only pass if the second run never reached the
        // reader.
        collectionType = null
        // A 1500 tip leaves 1500 - 1500 = 0 to read; the operation fails with UNEXPECTED_SDK_ERROR
        // instead.
        collect(deposit(AmountDetails(Tip(1500))), tipTooLarge).run()
        assertEquals(TerminalErrorCode.UNEXPECTED_SDK_ERROR, tipTooLarge.error?.errorCode)
        assertNull(collectionType)
    }

    /**
     * Two parameter combinations are refused before any read, and neither refusal changes the
     * payment status.
     */
    @Test
    fun refusedParametersFailBeforeTheReaderIsAsked() {
        val conversionWithoutUpdate = Outcome()
        // Dynamic currency conversion is requested with updatePaymentIntent left false.
        collect(deposit(), conversionWithoutUpdate, requestDynamicCurrencyConversion = true).run()
        val unspecifiedRedisplayWhileSaving = Outcome()
        // The intent asks to save the card with "off_session" while allowRedisplay is UNSPECIFIED.
        collect(deposit(setupFutureUsage = "off_session"), unspecifiedRedisplayWhileSaving, allowRedisplay = AllowRedisplay.UNSPECIFIED).run()

        assertEquals(TerminalErrorCode.INVALID_REQUIRED_PARAMETER, conversionWithoutUpdate.error?.errorCode)
        assertEquals(TerminalErrorCode.ALLOW_REDISPLAY_INVALID, unspecifiedRedisplayWhileSaving.error?.errorCode)
        // Neither operation reached the adapter's collectPaymentMethod.
        assertNull(collectionType)
        assertEquals(PaymentStatus.READY, statusManager.paymentStatus)
    }

    /**
     * A reader error reaches the caller with its own code, the payment status returns to READY,
     * and no reset is created.
     */
    @Test
    fun aReaderErrorReachesTheCallerAndEndsThePaymentFlow() {
        onCollect = { throw TerminalException(TerminalErrorCode.DECLINED_BY_READER, "Card removed") }
        val outcome = Outcome()
        collect(deposit(), outcome).run()
        assertEquals(TerminalErrorCode.DECLINED_BY_READER, outcome.error?.errorCode)
        assertNull(outcome.intent)
        assertEquals(PaymentStatus.READY, statusManager.paymentStatus)
        assertEquals(0, resetsQueued)
    }

    /**
     * A cancel made while the reader is collecting also stops the reader, and the operation ends
     * with CANCELED.
     */
    @Test
    fun cancelDuringTheReadStopsTheReaderAndEndsInCanceled() {
        val outcome = Outcome()
        var cancelSucceeded = false
        val operation = collect(deposit(), outcome)
        // startCancel is called from inside the adapter's collectPaymentMethod, so the cancel
        // lands while the read is in progress. The throw then plays the reader ending the read as
        // canceled.
        onCollect = {
            operation.startCancel(object : Callback {
                override fun onSuccess() { cancelSucceeded = true }
                override fun onFailure(e: TerminalException) = Unit
            })
            throw TerminalException(TerminalErrorCode.CANCELED, "The reader stopped reading")
        }
        operation.run()

        // The cancel reached the reader through the adapter's cancelCollectPaymentMethod.
        assertTrue("cancelCollectPaymentMethod" in adapterCalls)
        assertEquals(TerminalErrorCode.CANCELED, outcome.error?.errorCode)
        // Both callbacks complete: the cancel succeeds even though the collection itself fails.
        assertTrue(cancelSucceeded)
        assertEquals(PaymentStatus.READY, statusManager.paymentStatus)
    }
}
