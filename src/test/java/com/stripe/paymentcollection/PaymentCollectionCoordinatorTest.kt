/*
 * Tests how the coordinator's result handlers turn a screen's Completed or Canceled disposition
 * into data changes, state transitions and events on a real PaymentCollectionStateMachine. Each
 * test calls start to load data, move the machine into a state and put a fresh
 * PaymentCollectionContext on the coordinator. It then invokes a handler built for some state and
 * checks the recorded events, the machine's current data and state, and the listener calls. The
 * listener is a reflection proxy that records every call, so callbacks handed to it can be taken
 * out of the recorded arguments and called directly.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.ApplicationSelectionRequestedResult
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.DisplayNonCardPaymentMethodsResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.hardware.tipping.TippingSelectionType
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.paymentcollection.PaymentCollectionCoordinator.PaymentCollectionContext
import com.stripe.paymentcollection.PaymentCollectionState.CANCEL
import com.stripe.paymentcollection.PaymentCollectionState.COLLECTION
import com.stripe.paymentcollection.PaymentCollectionState.ONLINE_AUTHORIZATION
import com.stripe.paymentcollection.PaymentCollectionState.PAYMENT_CONFIRMATION
import com.stripe.paymentcollection.PaymentCollectionState.PROCESSING
import com.stripe.paymentcollection.PaymentCollectionState.SURCHARGE_CONSENT
import com.stripe.paymentcollection.donation.DonationCollectionCommunicationHandler
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.metrics.CardChoiceSelectionLogger
import com.stripe.paymentcollection.metrics.PendingPosCommand
import com.stripe.paymentcollection.metrics.PinEntryFailureReason
import com.stripe.paymentcollection.metrics.Result
import com.stripe.paymentcollection.metrics.StageEventLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConfirmData
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentState
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.PaymentCollectionDeviceCapability
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class PaymentCollectionCoordinatorTest {
    /**
     * Collects every event the machine emits through the lambda given at construction. Assertions
     * mostly read its last element, so a test that reuses it across runs clears it first.
     */
    private val events = mutableListOf<PaymentCollectionEvent>()
    /**
     * Each entry is a listener method name with its argument list; a call with no arguments
     * records an empty list rather than null.
     */
    private val requests = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Every PaymentCollectionListener call lands in this invocation handler, which returns null.
     * That works for methods returning nothing or an object type, but a method with a primitive
     * return type would throw NullPointerException through the proxy.
     */
    private val listener = Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(PaymentCollectionListener::class.java),
    ) { _, method, args ->
        requests += method.name to (args?.toList() ?: emptyList())
        null
    } as PaymentCollectionListener
    /**
     * No-op stage logging, since these tests check events and data rather than stage logs.
     */
    private val stageEventLogger = object : StageEventLogger {
        override fun openPinEntryLog() = Unit
        override fun closePinEntryLog(result: Result, data: PaymentCollectionData, failureReason: PinEntryFailureReason?) = Unit
        override fun openRemoveCardLog() = Unit
        override fun closeRemoveCardLog(data: PaymentCollectionData) = Unit
        override fun openWaitForPosCommandLog(command: PendingPosCommand) = Unit
        override fun closeWaitForPosCommandLog(data: PaymentCollectionData?, nextCommand: PendingPosCommand) = Unit
        override fun openOnlineAuthenticationLog(onlineAuthType: OnlineAuthType) = Unit
        override fun closeOnlineAuthenticationLog(data: PaymentCollectionData?, terminalState: OnlineAuthState) = Unit
    }
    /**
     * No-op card choice logging, for the same reason as the stage logger.
     */
    private val cardChoiceLogger = object : CardChoiceSelectionLogger {
        override fun openApplicationSelectionLog(data: PaymentCollectionData) = Unit
        override fun closeApplicationSelectionLog(data: PaymentCollectionData) = Unit
        override fun openTransactionCompletionLog(data: PaymentCollectionData) = Unit
        override fun closeTransactionCompletionLog(data: PaymentCollectionData) = Unit
        override fun openPaymentConfirmationLog(data: PaymentCollectionData) = Unit
        override fun closePaymentConfirmationLog(data: PaymentCollectionData) = Unit
    }
    private val logger = LoggerFactory().create(PaymentCollectionCoordinatorTest::class)
    /**
     * Overrides nothing, so the handlers get whatever the interface's default members do.
     */
    private val timer = object : PaymentCollectionStateTimer {}
    /**
     * Only the payment confirmation and surcharge consent handlers are registered, and every
     * emitted event is appended to events.
     */
    private val machine = PaymentCollectionStateMachine(
        listOf(PaymentConfirmationHandler(timer, logger), SurchargeConsentHandler(timer, logger)),
        { events += it },
        stageEventLogger,
        cardChoiceLogger,
        logger,
    )
    /**
     * One coordinator is shared by all handlers in a test; start replaces its context on each
     * call.
     */
    private val coordinator = PaymentCollectionCoordinator(logger)
    /**
     * 1000 in usd is the base amount for every test.
     */
    private val amount = Amount(1000L, "usd")

    /**
     * The default data is a gift card collection with the contact card inserted correctly; the
     * tests pass their own data when a state needs more.
     */
    private fun start(
        state: PaymentCollectionState,
        data: PaymentCollectionData = PaymentCollectionData(
            amount = amount,
            transactionType = TransactionType.GIFT_CARD,
            deviceCapability = PaymentCollectionDeviceCapability(false),
            cardSlotState = ContactCardSlotState.CARD_INSERTED_CORRECTLY,
        ),
        nonCardResult: CompletableDeferred<TransactionResult>? = null,
    ): PaymentCollectionContext {
        // Data goes in before the transition, so the state's handler sees it when the state is
        // entered.
        machine.updateData(data)
        machine.transitionTo(state)
        // Handlers built with only the coordinator and a state, such as
        // SurchargeConsentDispositionHandler, still change this machine, which they reach through
        // the context stored on the coordinator.
        return PaymentCollectionContext(machine, listener, nonCardResult).also { coordinator.paymentCollectionContext = it }
    }

    /**
     * Reads the machine's data anew on every access, so assertions see changes made by the
     * handlers; the !! fails the test if the machine holds no data.
     */
    private val data get() = machine.getData()!!

    /**
     * A customer cancel means three things together: the cancelled flag, the CUSTOMER_CANCELLED
     * reason, and a HardwareTransactionCancelledEvent as the newest event.
     */
    private fun assertCustomerCancelled() {
        assertTrue(data.isCancelled)
        assertEquals(CancelReason.CUSTOMER_CANCELLED, data.cancelReason)
        assertEquals(HardwareTransactionCancelledEvent, events.last())
    }

    @Test
    fun confirmationAnswerIsSentOnAndALateAnswerIsDropped() {
        val context = start(
            PAYMENT_CONFIRMATION,
            PaymentCollectionData(
                amount = amount,
                transactionType = TransactionType.GIFT_CARD,
                deviceCapability = PaymentCollectionDeviceCapability(false),
                userPaymentConfirmationStatus = UserPaymentConfirmationStatus.Requested,
                applicationLabel = "VISA CREDIT",
            ),
        )
        // The handler is bound to PAYMENT_CONFIRMATION and acts only while the machine is in that
        // state.
        val handler = PaymentConfirmationResultHandler(coordinator, PAYMENT_CONFIRMATION, context)
        handler(Disposition.Completed(PaymentConfirmationResult(confirmed = true)))
        assertEquals(SendFinalConfirmEvent(confirmed = true), events.last())
        assertEquals(PROCESSING, machine.getState())

        // The event count after the confirmation lets the test prove the late cancel adds no
        // event.
        val sent = events.size
        handler(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
        assertEquals(sent, events.size)
        assertFalse(data.isCancelled)
    }

    @Test
    fun cancelledConfirmationIsACustomerCancelSentAsADecline() {
        val context = start(
            PAYMENT_CONFIRMATION,
            PaymentCollectionData(
                amount = amount,
                transactionType = TransactionType.GIFT_CARD,
                deviceCapability = PaymentCollectionDeviceCapability(false),
                userPaymentConfirmationStatus = UserPaymentConfirmationStatus.Requested,
                applicationLabel = "VISA CREDIT",
            ),
        )
        PaymentConfirmationResultHandler(coordinator, PAYMENT_CONFIRMATION, context)(
            Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED),
        )
        assertTrue(events.contains(SendFinalConfirmEvent(confirmed = false)))
        assertCustomerCancelled()
    }

    @Test
    fun surchargeConsentAnswers() {
        // A 30 usd surcharge with no second value, still waiting for consent.
        val consent = SurchargeConfirmData(Amount(30L, "usd"), null, SurchargeConsentState.ConsentPending)
        val base = PaymentCollectionData(
            amount = amount,
            transactionType = TransactionType.GIFT_CARD,
            deviceCapability = PaymentCollectionDeviceCapability(false),
            surchargeConfirmData = consent,
        )
        start(SURCHARGE_CONSENT, base)
        SurchargeConsentDispositionHandler(coordinator, SURCHARGE_CONSENT)(Disposition.Completed(SurchargeConsentResult.Accepted))
        assertEquals(ONLINE_AUTHORIZATION, machine.getState())

        start(SURCHARGE_CONSENT, base)
        SurchargeConsentDispositionHandler(coordinator, SURCHARGE_CONSENT)(Disposition.Completed(SurchargeConsentResult.Declined))
        assertEquals(CANCEL, machine.getState())

        start(SURCHARGE_CONSENT, base)
        SurchargeConsentDispositionHandler(coordinator, SURCHARGE_CONSENT)(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
        assertCustomerCancelled()
    }

    @Test
    fun collectionScreenAnswers() {
        val context = start(COLLECTION)
        PaymentMethodCollectionResultHandler(coordinator, COLLECTION, context)(
            Disposition.Completed(ApplicationSelectionRequestedResult),
        )
        // The forwarded callback is the second recorded argument of the listener call; calling it
        // with 1 stands in for the customer picking the application at index 1.
        @Suppress("UNCHECKED_CAST")
        val onApplication = requests.single { it.first == "onRequestApplicationSelection" }.second[1] as (Disposition<Int>) -> Unit
        onApplication(Disposition.Completed(1))
        assertEquals(1, data.selectedApplicationIndex)

        // A fixed tip of 100 is stored with its amount so the EditTipResult below can be shown to
        // clear it.
        TippingSelectionDispositionHandler(coordinator, COLLECTION, context)(
            Disposition.Completed(TippingSelectionResult(Amount(100L, "usd"), TippingSelectionType.SELECTED_FIXED)),
        )
        assertEquals(100L, data.tippingSelectionResult?.amount?.value)
        PaymentMethodCollectionResultHandler(coordinator, COLLECTION, context)(Disposition.Completed(EditTipResult))
        assertNull(data.tippingSelectionResult)

        PaymentMethodCollectionResultHandler(coordinator, COLLECTION, context)(
            Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED),
        )
        assertCustomerCancelled()
    }

    @Test
    fun nonCardMethodChoiceOrBackToTheCard() {
        val withCard = listOf(PaymentMethodType.CARD_PRESENT, PaymentMethodType.WECHAT_PAY)
        val context = start(
            COLLECTION,
            PaymentCollectionData(
                amount = amount,
                transactionType = TransactionType.GIFT_CARD,
                deviceCapability = PaymentCollectionDeviceCapability(false),
                paymentMethodTypes = withCard,
            ),
        )
        PaymentMethodCollectionResultHandler(coordinator, COLLECTION, context)(
            Disposition.Completed(DisplayNonCardPaymentMethodsResult),
        )
        // The first recorded argument is the selection model and the second is the callback that
        // receives the customer's choice.
        val request = requests.single { it.first == "onRequestDisplayNonCardPaymentMethodsSelection" }.second
        assertEquals(NonCardPaymentMethodSelectionModel(withCard), request[0])
        @Suppress("UNCHECKED_CAST")
        val onChoice = request[1] as (Disposition<PaymentMethodType>) -> Unit
        onChoice(Disposition.Completed(PaymentMethodType.WECHAT_PAY))
        assertEquals(PaymentMethodType.WECHAT_PAY, data.selectedNonCardPaymentMethod)

        onChoice(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
        assertFalse(data.isCancelled)
        assertEquals(COLLECTION, machine.getState())

        // When the only method offered is WECHAT_PAY, there is no card screen to return to, so a
        // cancel ends the collection as a customer cancel.
        val onlyNonCard = PresentNonCardPaymentMethodsSelectionEvent(
            NonCardPaymentMethodSelectionModel(listOf(PaymentMethodType.WECHAT_PAY)),
        )
        PaymentMethodTypeDispositionHandler(coordinator, COLLECTION, onlyNonCard, context)(
            Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED),
        )
        assertCustomerCancelled()
    }

    @Test
    fun selectionsAreKeptAndTheirCancelsCancelTheCollection() {
        start(COLLECTION)
        AccountTypeHandler(coordinator, COLLECTION)(Disposition.Completed(AccountType.SAVINGS))
        assertEquals(AccountType.SAVINGS, data.selectedAccountType)
        BooleanResultHandler(coordinator, COLLECTION)(Disposition.Completed(null))
        assertNull(data.dynamicCurrencyConversionSelected)
        BooleanResultHandler(coordinator, COLLECTION)(Disposition.Completed(true))
        assertEquals(true, data.dynamicCurrencyConversionSelected)
        UnitResultHandler(coordinator, COLLECTION)(Disposition.Completed(Unit))
        assertFalse(data.isCancelled)

        // The list accepts only a cancel, which lets handlers with different result types share
        // it. Each run restarts the machine and clears events, so the assertion sees only that
        // handler's cancel.
        for (handler in listOf<(Disposition.Canceled<Nothing>) -> Unit>(
            AccountTypeHandler(coordinator, COLLECTION),
            BooleanResultHandler(coordinator, COLLECTION),
            UnitDispositionHandler(coordinator, COLLECTION),
        )) {
            start(COLLECTION)
            events.clear()
            handler(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
            assertCustomerCancelled()
        }
    }

    @Test
    fun nonCardActionRequiredOnlyTakesACancel() {
        val result = CompletableDeferred<TransactionResult>()
        start(COLLECTION, nonCardResult = result)
        val handler = NonCardActionRequiredDispositionHandler(coordinator, COLLECTION)
        assertThrows(TerminalException::class.java) { handler(Disposition.Completed(Unit)) }
        assertFalse(result.isCompleted)

        handler(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
        assertEquals(TransactionResult.Result.CANCELED, result.getCompleted().result)
        assertCustomerCancelled()
    }

    @Test
    fun donationResultIsKeptEvenOutsideItsStateAndOnlyACompletionIsReported() {
        val context = start(PROCESSING)
        DonationResultHandler(coordinator, context)(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
        assertEquals(DonationResult.Skipped, data.donationResult)
        assertTrue(requests.none { it.first == "onDonationCollectionCompleted" })

        DonationResultHandler(coordinator, context)(Disposition.Completed(DonationResult.Donated(Amount(200L, "usd"))))
        assertEquals(DonationResult.Donated(Amount(200L, "usd")), data.donationResult)
        assertEquals(1, requests.count { it.first == "onDonationCollectionCompleted" })
    }

    @Test
    fun donationConfirmationIsASuccessOnlyForSuccessfulChargesAndNeverThrows() = runBlocking {
        val broadcasts = mutableListOf<Pair<Boolean, String>>()
        val handler = object : DonationCollectionCommunicationHandler {
            override suspend fun broadcastDonationConfirmation(success: Boolean, paymentIntentId: String) {
                // This throws for one id, so the third call below checks that a failing broadcast
                // is swallowed.
                if (paymentIntentId == "pi_fail") throw IllegalStateException("no receiver")
                broadcasts += success to paymentIntentId
            }
        }
        coordinator.broadcastDonationConfirmation(
            ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge(PaymentMethodType.WECHAT_PAY, amount),
            "pi_1",
            handler,
        )
        coordinator.broadcastDonationConfirmation(ChargeAttempt.CompletedAttempt.DeclinedCharge("do_not_honor"), "pi_2", handler)
        coordinator.broadcastDonationConfirmation(ChargeAttempt.CompletedAttempt.UnknownChargeResult, "pi_fail", handler)
        // Only two entries appear, because the third broadcast threw before recording anything.
        assertEquals(listOf(true to "pi_1", false to "pi_2"), broadcasts)
    }

    @Test
    fun contextHandlersCancelOnlyInTheirStateAndACompletionChangesNothing() {
        val context = start(COLLECTION)
        ManualEntryDispositionHandler(coordinator, PROCESSING, context)(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
        UnitResultWithContextHandler(coordinator, COLLECTION, context)(Disposition.Completed(Unit))
        assertFalse(data.isCancelled)

        ManualEntryDispositionHandler(coordinator, COLLECTION, context)(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
        assertCustomerCancelled()
    }
}
