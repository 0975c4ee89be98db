/*
 * Checks collecting a payment method for a setup intent. A passing run reads the card through the
 * adapter for "seti_1" and returns the intent as REQUIRES_CONFIRMATION, holding the collected
 * data. Bad parameters are refused before the adapter is reached. The adapter proxy stores the
 * PaymentMethodCollectionType it was asked for in collectionType, which stays null unless
 * collectPaymentMethod was called. collect() builds and runs a new operation each time, with its
 * own connected status manager, so a case can change the reader's device type.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.setup

import com.stripe.cancelintent.CancelIntentManager
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.callable.SetupIntentCallback
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectSetupIntentConfiguration.CollectionReason
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.CustomerCancellation
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.NetworkStatus
import com.stripe.stripeterminal.external.models.PaymentStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.SetupIntentStatus
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.stub
import com.stripe.stripeterminal.internal.models.PaymentMethodData
import com.stripe.transaction.DefaultChargeAttemptManager
import com.stripe.transaction.PaymentMethodCollectionType
import com.stripe.transaction.TransactionRepository
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CollectSetupIntentPaymentMethodOperationTest {
    /**
     * Makes a new connected Tap to Pay manager for each call. The reader takes the given device
     * type, so a case can pose a reader that is not a Tap to Pay device.
     */
    private fun statusManager(deviceType: DeviceType) = TerminalStatusManager(object : TerminalListener {
        override fun onConnectionStatusChange(status: ConnectionStatus) = Unit
        override fun onPaymentStatusChange(status: PaymentStatus) = Unit
    }).apply {
        reportReaderConnecting(Reader(deviceType), ConnectionConfiguration.TapToPayConnectionConfiguration(TapUseCase.Pay("tml_1"), false, null))
        reportReaderConnected()
    }

    /**
     * One shared instance, so assertSame can show that the adapter's result is the very object
     * placed on the returned intent.
     */
    private val collected = PaymentMethodData()
    /**
     * Set only by the adapter's collectPaymentMethod. When it is still null, no collection reached
     * the reader.
     */
    private var collectionType: PaymentMethodCollectionType? = null
    /**
     * Gives the TTP adapter type and answers collectPaymentMethod with the shared data. Primitive
     * boolean methods return false, so that unboxing null does not fail.
     */
    private val adapter = Proxy.newProxyInstance(Adapter::class.java.classLoader, arrayOf(Adapter::class.java)) { _, method, args ->
        when (method.name) {
            "adapterType" -> AdapterType.TTP
            "collectPaymentMethod" -> collected.also { collectionType = args!![0] as PaymentMethodCollectionType }
            else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
        }
    } as Adapter

    private class Outcome : SetupIntentCallback {
        var intent: SetupIntent? = null
        var error: TerminalException? = null
        override fun onSuccess(setupIntent: SetupIntent) { intent = setupIntent }
        override fun onFailure(e: TerminalException) { error = e }
    }

    /**
     * The defaults are the passing case: consent collected, no redisplay setting, SAVE_CARD, and a
     * Tap to Pay device. Each refusal case changes exactly one of these.
     */
    private fun collect(
        outcome: Outcome,
        consent: Boolean = true,
        allowRedisplay: AllowRedisplay? = null,
        reason: CollectionReason = CollectionReason.SAVE_CARD,
        deviceType: DeviceType = DeviceType.TAP_TO_PAY_DEVICE,
    ) = CollectSetupIntentPaymentMethodOperation(
        intent = SetupIntent(id = "seti_1"),
        customerConsentCollected = consent,
        allowRedisplay = allowRedisplay,
        manualEntry = false,
        motoConfiguration = null,
        customerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE,
        transactionRepository = stub<TransactionRepository>(),
        exceptionHandler = TerminalOperationExceptionHandler(),
        logger = LoggerFactory().create(CollectSetupIntentPaymentMethodOperationTest::class),
        repository = TerminalSessionRepository(),
        adapter = adapter,
        statusManager = statusManager(deviceType),
        featureFlagsProvider = ReaderFeatureFlagsProvider { ReaderFeatureFlags() },
        offlineConfigHelper = OfflineConfigHelper(),
        networkStatusProvider = Provider { NetworkStatus.ONLINE },
        chargeAttemptManager = DefaultChargeAttemptManager(),
        cancelIntentManager = CancelIntentManager(),
        collectionReason = reason,
        callback = outcome,
    ).run()

    @Test
    fun theCardIsReadForTheSetupIntentAndHandedOnForConfirmation() {
        val outcome = Outcome()
        collect(outcome)
        // The cast fails the test if no collection was requested, or if the request was of another
        // kind.
        val setup = collectionType as PaymentMethodCollectionType.SetupIntent
        assertEquals("seti_1", setup.intentId)
        assertEquals(CollectionReason.SAVE_CARD, setup.collectionReason)
        // The operation itself sets REQUIRES_CONFIRMATION on the intent, since the intent was
        // built with only an id.
        assertEquals(SetupIntentStatus.REQUIRES_CONFIRMATION, outcome.intent?.status)
        assertSame(collected, outcome.intent?.paymentMethodData)
    }

    @Test
    fun consentRedisplayAndAVerifyOffTapToPayAreRefusedBeforeTheReader() {
        // Three cases, each run on its own operation: no consent, redisplay set to UNSPECIFIED,
        // and VERIFY on a reader whose device type is UNKNOWN.
        val noConsent = Outcome().also { collect(it, consent = false) }
        val unspecified = Outcome().also { collect(it, allowRedisplay = AllowRedisplay.UNSPECIFIED) }
        val verifyElsewhere = Outcome().also { collect(it, reason = CollectionReason.VERIFY, deviceType = DeviceType.UNKNOWN) }
        assertEquals(TerminalErrorCode.CUSTOMER_CONSENT_REQUIRED, noConsent.error?.errorCode)
        assertEquals(TerminalErrorCode.ALLOW_REDISPLAY_INVALID, unspecified.error?.errorCode)
        assertEquals(TerminalErrorCode.UNSUPPORTED_OPERATION, verifyElsewhere.error?.errorCode)
        // Only one check is needed for all three cases, because collectionType is shared and none
        // of them may reach the adapter.
        assertNull(collectionType)
    }
}
