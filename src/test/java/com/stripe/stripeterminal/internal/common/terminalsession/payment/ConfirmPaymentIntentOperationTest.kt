/*
 * Checks that confirming a payment intent goes through only for the intent the transaction
 * repository last collected, reports the right intent to the callback, and refuses bad input
 * before the resource repository's confirm call is made. Each test builds the operation through
 * confirm(), which wires reflection stubs that answer by method name. The resource stub records
 * every intent it is asked to confirm in confirmCalls and answers with whatever confirmed holds.
 * The adapter proxy runs the QR-code callback at once. The shared status manager starts with a
 * connected Tap to Pay reader, and Outcome keeps the callback's result so the assertions can read
 * it after run() returns.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.paymentcollection.OnlineAuthStateListener
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.terminal.pub.message.config.LpmConfigPb
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.NextAction
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SurchargeConsentCollection
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.UpdatePaymentIntentParamRepository
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.stub
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfirmPaymentIntentOperationTest {
    /**
     * The listener drops every status event. The apply block reports connecting and then
     * connected, in that order, so each test starts with a connected Tap to Pay reader.
     */
    private val statusManager = TerminalStatusManager(object : TerminalListener {
        override fun onConnectionStatusChange(status: ConnectionStatus) = Unit
        override fun onPaymentStatusChange(status: PaymentStatus) = Unit
    }).apply {
        reportReaderConnecting(Reader(), ConnectionConfiguration.TapToPayConnectionConfiguration(TapUseCase.Pay("tml_1"), false, null))
        reportReaderConnected()
    }
    /**
     * A REQUIRES_CAPTURE intent. The stubbed awaitActionRequiredPaymentIntentCompletion resolves
     * to it, so it stands for the intent that a next action ends with.
     */
    private val authorized = PaymentIntent(id = "pi_1", amount = 500, currency = "eur", status = PaymentIntentStatus.REQUIRES_CAPTURE)
    /**
     * This is what the stubbed confirmPaymentIntent returns. It starts out as authorized, and the
     * next-action test replaces it with an intent that carries a NextAction.
     */
    private var confirmed = authorized
    /**
     * Holds the argument of each confirmPaymentIntent call. When it stays empty, a refusal
     * happened before any confirm was attempted.
     */
    private val confirmCalls = mutableListOf<PaymentIntent>()
    /**
     * Answers by method name and gives null for every other method. args[0] is the intent the
     * operation asked to confirm.
     */
    private val resources = stub<ResourceRepository> { name, args ->
        when (name) {
            "confirmPaymentIntent" -> confirmed.also { confirmCalls += args!![0] as PaymentIntent }
            "awaitActionRequiredPaymentIntentCompletion" -> CompletableDeferred(authorized)
            else -> null
        }
    }
    /**
     * What the transaction stub's getPaymentIntentId returns. Setting it to "pi_2" makes the
     * "pi_1" intent no longer the last collected one.
     */
    private var lastCollectedId = "pi_1"

    // Confirming hands the adapter on as the listener of the online authorization, as a reader's adapter is.
    private val adapter = Proxy.newProxyInstance(
        Adapter::class.java.classLoader,
        arrayOf(Adapter::class.java, OnlineAuthStateListener::class.java)
    ) { _, method, args ->
        // The customer's QR code is shown at once; the intent is then polled for.
        if (method.name == "handleQrCodeNextAction") (args!![3] as () -> Unit)()
        // Methods that return a primitive boolean get false, because a proxy that returns null for
        // a primitive return type fails when the value is unboxed.
        if (method.name == "adapterType") AdapterType.TTP else if (method.returnType == java.lang.Boolean.TYPE) false else null
    } as Adapter

    /**
     * Keeps the last success or failure, so that each test can check which of the two the
     * operation reported.
     */
    private class Outcome : PaymentIntentCallback {
        var intent: PaymentIntent? = null
        var error: TerminalException? = null
        override fun onSuccess(paymentIntent: PaymentIntent) { intent = paymentIntent }
        override fun onFailure(e: TerminalException) { error = e }
    }

    /**
     * Builds the operation with no surcharge consent or notice unless a test passes them. Every
     * collaborator that is not under test is a stub or a fresh default. The transaction stub
     * reports WECHAT_PAY as the non-card method, and the image provider returns the same URL that
     * the next-action test puts in its NextAction.
     */
    private fun confirm(
        intent: PaymentIntent,
        callback: Outcome,
        consent: SurchargeConsentCollection? = null,
        notice: String? = null,
    ) = ConfirmPaymentIntentOperation(
        confirmablePaymentIntent = intent.asConfirmable(),
        amountSurcharge = null,
        surchargeConsentCollection = consent,
        surchargeConsentNotice = notice,
        returnUrl = null,
        callback = callback,
        featureFlagsProvider = ReaderFeatureFlagsProvider { ReaderFeatureFlags() },
        transactionRepository = stub<TransactionRepository> { name, _ ->
            when (name) {
                "getPaymentIntentId" -> lastCollectedId
                "getNonCardPaymentMethodType" -> PaymentMethodType.WECHAT_PAY
                "getStripeAccountId" -> "acct_1"
                else -> null
            }
        },
        settingsRepository = stub<SettingsRepository> { name, _ -> if (name == "getLpmConfig") LpmConfigPb() else null },
        adapter = adapter,
        resourceRepository = resources,
        statusManager = statusManager,
        updatePaymentIntentParamRepository = UpdatePaymentIntentParamRepository(),
        cancelIntentManager = CancelIntentManager(),
        exceptionHandler = TerminalOperationExceptionHandler(),
        logger = LoggerFactory().create(ConfirmPaymentIntentOperationTest::class),
        repository = TerminalSessionRepository(),
        componentHealthLogger = stub<ComponentHealthLogger> { name, _ -> if (name == "startTimer") stub<ComponentHealthMetricTimer>() else null },
        nextActionsImageProvider = stub { name, _ -> if (name == "getNonCardPaymentMethodTypeAndImageUrl") "https://qr.example/pi_1.png" else null },
        apiClient = stub(),
        proxyResourceRepository = ProxyResourceRepository(resources, resources),
        backgroundScope = CoroutineScope(Dispatchers.Unconfined),
        sessionTokenRepository = stub(),
    )

    /**
     * The shape the operation accepts: an attached payment method id and the status
     * REQUIRES_CONFIRMATION.
     */
    private fun collected(id: String = "pi_1") =
        PaymentIntent(id = id, amount = 500, currency = "eur", paymentMethodId = "pm_1", status = PaymentIntentStatus.REQUIRES_CONFIRMATION)

    @Test
    fun theLastCollectedIntentIsConfirmedAndThePaymentFlowEnds() {
        val outcome = Outcome()
        // Moving the payment status to processing first means the READY checked below shows that
        // the operation ended the payment flow.
        statusManager.processing()
        confirm(collected(), outcome).run()
        assertSame(confirmed, outcome.intent)
        assertEquals(listOf("pi_1"), confirmCalls.map { it.id })
        assertEquals(PaymentStatus.READY, statusManager.paymentStatus)
    }

    // Fault: the caller was told of the intent the next action ended with, then again of the
    // intent still waiting on it.
    @Test
    fun aTapToPayNextActionReportsOnlyTheIntentItEndsWith() {
        val outcome = Outcome()
        // An intent with a client secret and a NextAction sends the operation down the next-action
        // path. The callback must then receive authorized, from the await stub, and not this
        // confirm result.
        confirmed = PaymentIntent(id = "pi_1", amount = 500, currency = "eur", clientSecret = "pi_1_secret", nextAction = NextAction("https://qr.example/pi_1.png"))
        confirm(collected(), outcome).run()
        assertSame(authorized, outcome.intent)
    }

    @Test
    fun anIntentWithoutACollectedPaymentMethodOrNotTheLastCollectedIsRefused() {
        val uncollected = Outcome()
        // No paymentMethodId and no status, so the intent has not been collected.
        confirm(PaymentIntent(id = "pi_1", amount = 500, currency = "eur"), uncollected).run()
        // From here on, the "pi_1" intent given to the next confirm is no longer the one last
        // collected.
        lastCollectedId = "pi_2"
        val older = Outcome()
        confirm(collected(), older).run()
        assertEquals(TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT, uncollected.error?.errorCode)
        assertEquals(TerminalErrorCode.CONFIRM_INVALID_PAYMENT_INTENT, older.error?.errorCode)
        assertTrue(confirmCalls.isEmpty())
    }

    @Test
    fun aSurchargeNoticeWithoutConsentCollectionIsRefusedBeforeConfirming() {
        val outcome = Outcome()
        // A notice is given but no consent collection, so the operation must refuse before the
        // confirm call and leave confirmCalls empty.
        confirm(collected(), outcome, consent = null, notice = "A 1% fee applies").run()
        assertEquals(TerminalErrorCode.INVALID_SURCHARGE_PARAMETER, outcome.error?.errorCode)
        assertTrue(confirmCalls.isEmpty())
    }
}
