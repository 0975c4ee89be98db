/*
 * Shows a QR code for a PaymentIntent's next action, then waits for the backend to report the
 * intent complete. executeIfNotCanceled builds QrCodeDisplayData from the next action and hands it
 * to the adapter. The adapter's status callback starts polling, and polling ends in onSuccess with
 * the completed intent. Errors from either phase, including adapter errors, go to onFailure. Work
 * runs on backgroundScope through runSuspendingApiRequest, and both endings close the health
 * timers, end the status manager's payment flow and log QR telemetry. pollingTimer,
 * pollingStartTime and deferredCompletedPi are null until polling starts.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.loggingmodels.startTimer
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository

import java.util.concurrent.CancellationException

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Cancelable operation with two phases: QR display through the adapter, then a wait for the
 * PaymentIntent to complete through proxyResourceRepository.
 */
internal class HandleNextActionsOperation(
    val paymentIntent: PaymentIntent,
    callback: PaymentIntentCallback,
    private val componentHealthLogger: ComponentHealthLogger,
    private val settingsRepository: SettingsRepository,
    private val statusManager: TerminalStatusManager,
    val transactionRepository: TransactionRepository,
    val nextActionsImageProvider: NextActionsImageProvider,
    val apiClient: ApiClient,
    val adapter: Adapter,
    val proxyResourceRepository: ProxyResourceRepository,
    private val backgroundScope: CoroutineScope,
    private val sessionTokenRepository: SessionTokenRepository,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    repository: TerminalSessionRepository,
    exceptionHandler: TerminalOperationExceptionHandler
) : CancelableOperation<PaymentIntentCallback>(callback) {

    override fun sdkRequest() = SdkRequest.handleNextActions()

    /**
     * Maps the error code to a health result: CANCELED is recorded as cancelled,
     * DECLINED_BY_STRIPE_API counts as a successful component outcome, and every other code is an
     * unknown error.
     */
    override fun onFailure(e: TerminalException) {
        componentHealthTimer.end(
            when (e.errorCode) {
                TerminalErrorCode.CANCELED -> ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
                TerminalErrorCode.DECLINED_BY_STRIPE_API -> ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
                else -> ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
            }
        )

        // If there's a polling timer in progress, stop it
        pollingTimer?.end(
            if (e.errorCode == TerminalErrorCode.CANCELED) {
                ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
            } else {
                ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
            }
        )

        // Log telemetry event for QR failure
        val nonCardPaymentMethod = transactionRepository.nonCardPaymentMethodType
        // pollingStartTime is set only in startPaymentPolling, so a null value means the failure
        // happened while the QR code was still being displayed.
        val stage = if (pollingStartTime != null) "polling" else "qr_display"

        if (e.errorCode == TerminalErrorCode.CANCELED) {
            logger.e(
                "qr_flow_user_cancelled",
                "stage" to stage,
                "payment_method_type" to nonCardPaymentMethod?.toString()
            )
        } else {
            logger.e(
                "qr_flow_failed",
                "payment_method_type" to nonCardPaymentMethod?.toString(),
                "stage" to stage,
                "error_code" to e.errorCode.name,
                "error_message" to e.errorMessage
            )
        }

        // Cancelling the completion wait makes the pending await throw CancellationException,
        // which startPaymentPolling catches and ignores.
        deferredCompletedPi?.cancel()
        statusManager.endPaymentFlow()

        // The base handler runs last, after telemetry, timer and payment-flow cleanup are done.
        super.onFailure(e)
    }

    /**
     * Called from the polling coroutine with the completed intent. It reports to the base class,
     * ends the payment flow, delivers to the callback and then closes both timers.
     */
    fun onSuccess(paymentIntent: PaymentIntent) {
        super.onSuccess(SdkResponse.success(paymentIntent))
        statusManager.endPaymentFlow()

        callback.onSuccess(paymentIntent)
        componentHealthTimer.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)
        pollingTimer?.end(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS)

        // Log telemetry event for QR completion
        val nonCardPaymentMethod = transactionRepository.nonCardPaymentMethodType
        // Telemetry is skipped when no non-card method type is set. For example, if flowStartTime
        // was 1,000 ms and completion is at 61,000 ms, total_duration_ms is "60000".
        if (nonCardPaymentMethod != null) {
            val totalDuration = System.currentTimeMillis() - flowStartTime
            logger.i(
                "qr_flow_completed",
                "payment_method_type" to nonCardPaymentMethod.toString(),
                "total_duration_ms" to totalDuration.toString()
            )

            // Log polling completion duration if polling was actually started
            pollingStartTime?.let { pollingStart ->
                val pollingDuration = System.currentTimeMillis() - pollingStart
                logger.i(
                    "qr_flow_polling_completed",
                    "payment_method_type" to nonCardPaymentMethod.toString(),
                    "polling_duration_ms" to pollingDuration.toString()
                )
            }
        }
    }

    /**
     * Initialized when the operation is constructed, so this timer covers the whole flow. A
     * configured value of 0 gives the 45-second default, while 20000 gives 20 seconds.
     */
    private val componentHealthTimer: ComponentHealthMetricTimer = componentHealthLogger.startTimer(
        eventName = Qr.QR_HANDLE_PAYMENT_INTENT_NEXT_ACTION,
        expectedDuration = settingsRepository.lpmConfig.handle_next_action_expected_duration_ms
            .takeIf { it > 0 }?.milliseconds ?: DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION
    )

    override val logger = logger
    override val repository = repository
    override val exceptionHandler = exceptionHandler
    override val adapterType = adapter.adapterType()
    /**
     * Cancellation state comes from the transaction repository, not from this operation.
     */
    override val cancelableOperationContext = transactionRepository.cancelableOperationContext

    /**
     * Stays null if polling never starts, so the safe-call ends in onSuccess and onFailure do
     * nothing in that case.
     */
    private var pollingTimer: ComponentHealthMetricTimer? = null
    private var pollingStartTime: Long? = null

    private var flowStartTime: Long = System.currentTimeMillis()

    /**
     * Kept so that onFailure can cancel an in-progress completion wait.
     */
    var deferredCompletedPi: Deferred<PaymentIntent>? = null

    /**
     * Both checkNotNull calls throw IllegalStateException right away, before any background work
     * is launched, if the next action or the method type is missing.
     */
    override fun executeIfNotCanceled() {
        val nextAction = checkNotNull(paymentIntent.nextAction) {
            "PaymentIntent must have a next action to handle next actions"
        }
        val nonCardPaymentMethod = checkNotNull(transactionRepository.nonCardPaymentMethodType) {
            "transactionRepository must have a nonCardPaymentMethodType"
        }

        // Wraps this operation's own onFailure so the launch helper and polling report errors
        // through it.
        val apiFailureCallback: ErrorCallback = object : ErrorCallback {
            override fun onFailure(e: TerminalException) {
                this@HandleNextActionsOperation.onFailure(e)
            }
        }

        val errorMessage = "Unknown error handling QR code next action"
        runSuspendingApiRequest(apiFailureCallback, errorMessage) {
            // A null image URL throws inside the coroutine block, and runSuspendingApiRequest
            // turns it into UNEXPECTED_SDK_ERROR.
            val imageUrl = nextActionsImageProvider
                .getNonCardPaymentMethodTypeAndImageUrl(nextAction, nonCardPaymentMethod)
                ?: throw IllegalStateException(
                    "Failed to extract non-card payment method type from PaymentIntent"
                )

            val svgImageUrl = nextActionsImageProvider
                .getNonCardPaymentMethodSvgImageUrl(nextAction, nonCardPaymentMethod)
            // Without an expiry from the next action, the code expires 30 minutes from now. For
            // example, now = 1,000,000 ms gives expiresAt = 2,800,000.
            val expiresAt = nextActionsImageProvider
                .getQrCodeExpirationMs(nextAction) ?: (System.currentTimeMillis() + 30.minutes.inWholeMilliseconds)

            val qrCodeDisplayData = QrCodeDisplayData(
                paymentMethodType = nonCardPaymentMethod,
                imageUrl = imageUrl,
                svgImageUrl = svgImageUrl,
                expiresAt = expiresAt
            )

            // Images are fetched through apiClient. The status callback is what moves the flow
            // into polling, and adapter errors go directly to onFailure.
            adapter.handleQrCodeNextAction(
                paymentIntent = paymentIntent,
                qrCodeDisplayData = qrCodeDisplayData,
                imageDownloader = {
                    apiClient.downloadImageAsset(it)
                },
                statusCallback = { startPaymentPolling(apiFailureCallback) },
                callback = ::onFailure
            )
        }
    }

    /**
     * Starts a second health timer, records when polling began, and launches the wait for the
     * intent's action to complete.
     */
    fun startPaymentPolling(apiFailureCallback: ErrorCallback) {

        val nonCardPaymentMethod = transactionRepository.nonCardPaymentMethodType
        if (nonCardPaymentMethod != null) {
            logger.i("qr_flow_polling_started", "payment_method_type" to nonCardPaymentMethod.toString())
        }

        pollingStartTime = System.currentTimeMillis()

        // Uses the same expected-duration rule as componentHealthTimer: a positive configured
        // value, otherwise 45 seconds.
        pollingTimer = componentHealthLogger.startTimer(
            eventName = Qr.QR_CODE_DISPLAY,
            expectedDuration = settingsRepository.lpmConfig.handle_next_action_expected_duration_ms.let { duration ->
                if (duration > 0) {
                    duration.milliseconds
                } else {
                    DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION
                }
            }
        )


        val errorMessage = "Failure while polling PaymentIntent for action completion."
        runSuspendingApiRequest(apiFailureCallback, errorMessage) {
            try {
                // A null id or client secret throws NullPointerException here, which the helper
                // reports as UNEXPECTED_SDK_ERROR.
                val completedPi =
                    proxyResourceRepository.awaitActionRequiredPaymentIntentCompletion(
                        paymentIntent.id!!,
                        transactionRepository.stripeAccountId,
                        paymentIntent.clientSecret!!,
                    )
                // Stored before awaiting so that a failure or cancel happening at the same time
                // can cancel this wait.
                deferredCompletedPi = completedPi
                onSuccess(completedPi.await())
            } catch (ce: CancellationException) {
                // A cancelled polling wait is ignored
            }
        }
    }

    /**
     * Runs the base cancel first, then stops adapter collection and the backend wait, and ends the
     * payment flow. A TerminalException from any of these steps goes to onCancelFailure.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        try {
            adapter.cancelCollectPaymentMethod()
            proxyResourceRepository.cancelPaymentIntentActionRequired()
            statusManager.endPaymentFlow()
        } catch (e: TerminalException) {
            onCancelFailure(e)
        }
    }

    /**
     * Launches the block on backgroundScope. A TerminalException is passed to the callback
     * unchanged, and any other throwable is logged and wrapped as UNEXPECTED_SDK_ERROR.
     */
    private inline fun runSuspendingApiRequest(
        callback: ErrorCallback,
        errorMessage: String,
        crossinline block: suspend () -> Unit
    ) {
        backgroundScope.launch {
            try {
                block()
            } catch (e: TerminalException) {
                callback.onFailure(e)
            } catch (e: Throwable) {
                logger.e(errorMessage, e)
                callback.onFailure(
                    TerminalException(
                        errorCode = TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        errorMessage = errorMessage,
                        cause = e
                    )
                )
                // A CancellationException is still reported, then rethrown so that coroutine
                // cancellation keeps propagating through the scope.
                if (e is CancellationException) {
                    throw e
                }
            }
        }
    }

    companion object {
        /**
         * Used whenever lpmConfig's expected duration is zero or negative.
         */
        private val DEFAULT_QR_HANDLE_NEXT_ACTION_EXPECTED_DURATION = 45.seconds
    }
}
