package com.stripe.stripeterminal.internal.common.terminalsession.payment

import androidx.annotation.VisibleForTesting
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.startTimer
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.Qr
import com.stripe.stripeterminal.external.callable.PaymentMethodSelectionCallback
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.transaction.CollectiblePayment
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.payment.NonCardPayment
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Handles payment method selection logic for Card, QR payments in the payment flow.
 *
 * This class encapsulates all the business logic for determining which payment options
 * to present to the user based on available payment methods from the PaymentIntent.
 * It also handles the execution of user-selected payment options and QR payment flows.
 */
internal class PaymentMethodSelectionHandler(
    private val statusManager: TerminalStatusManager,
    private val transactionRepository: TransactionRepository,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val componentHealthLogger: ComponentHealthLogger,
    @VisibleForTesting
    private val selectionTimeoutMs: Long = DEFAULT_SELECTION_TIMEOUT_MS
) {
    companion object {
        private const val DEFAULT_SELECTION_TIMEOUT_MS = 30000L // 30 seconds
    }

    /**
     * Result of payment method selection processing.
     * Only handles card payments and QR payments.
     */
    sealed class PaymentMethodSelectionResult {
        /**
         * Continue with the specified payment methods for card processing.
         */
        data class ContinueWithMethods(
            val methods: List<PaymentMethodType>
        ) : PaymentMethodSelectionResult()

        /**
         * QR payment method selected and processed.
         */
        object TerminateForQr : PaymentMethodSelectionResult()
    }

    /**
     * Main entry point for payment method handling.
     *
     * Determines if payment method selection is needed and handles all supported payment flows:
     * - Card Present, Interac, and Gift Card payment methods
     * - Non-Card Present QR payment methods (WeChat Pay, DEMO_PAY, etc.)
     *
     * @param paymentIntent The payment intent containing payment method types
     * @param availablePaymentMethods List of payment method types available for this transaction
     * @return Result indicating how to proceed with card payment processing or QR termination
     */
    @Throws(TerminalException::class)
    fun handlePaymentMethodSelection(
        paymentIntent: PaymentIntent,
        availablePaymentMethods: List<PaymentMethodType>
    ): PaymentMethodSelectionResult {
        // With an empty list there is nothing to choose, and the empty list is returned unchanged.
        if (availablePaymentMethods.isEmpty()) {
            logger.d("No payment methods available")
            return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
        }

        // A single method never reaches the listener. A non-card method is auto-selected and
        // stored, and a card method continues alone.
        if (availablePaymentMethods.size == 1) {
            val soleMethod = availablePaymentMethods[0]
            logger.d(
                "Single payment method available, no selection needed",
                "paymentMethod" to soleMethod.toString()
            )

            // If the single payment method is a QR method, treat it as a QR selection
            if (soleMethod.isNonCardPaymentMethod()) {
                logger.i(
                    "qr_flow_payment_method_selected",
                    "payment_method_type" to soleMethod.toString(),
                    "was_auto_selected" to "true"
                )

                // The repository is updated before TerminateForQr is returned, so the QR flow can
                // read the stored method.
                handleQrPaymentMethodSelected(paymentIntent, soleMethod)
                return PaymentMethodSelectionResult.TerminateForQr
            }

            return PaymentMethodSelectionResult.ContinueWithMethods(listOf(soleMethod))
        }

        // All card-present variants collapse into one CardPayment option. For example,
        // [CARD_PRESENT, INTERAC_PRESENT] gives [CardPayment], and [CARD_PRESENT, WECHAT_PAY]
        // gives [CardPayment, NonCardPayment(WECHAT_PAY)].
        val paymentOptions = convertToPaymentOptions(availablePaymentMethods)

        // This is reached only with two or more methods. They are either all card-present, or
        // repeats of one non-card type such as [WECHAT_PAY, WECHAT_PAY].
        if (paymentOptions.size == 1) {
            return when (val soleOption = paymentOptions.first()) {
                is PaymentOption.CardPayment -> {
                    logger.i("Only card-present variants available, skipping selection")
                    // Extract card present payment methods excluding QR payments
                    val cardPresentMethods = availablePaymentMethods.filterNot { it.isNonCardPaymentMethod() }
                    PaymentMethodSelectionResult.ContinueWithMethods(cardPresentMethods)
                }
                is PaymentOption.NonCardPayment -> {
                    if (isQrPaymentMethod(soleOption)) {
                        logger.i(
                            "qr_flow_payment_method_selected",
                            "payment_method_type" to soleOption.type.toString(),
                            "was_auto_selected" to "true"
                        )

                        handleQrPaymentMethodSelected(paymentIntent, soleOption.type)
                        return PaymentMethodSelectionResult.TerminateForQr
                    } else {
                        TODO()
                    }
                }
            }
        }

        // Without a listener, or without a selection implementation, every method is passed on
        // unfiltered, non-card ones included.
        val proxyReaderListener = statusManager.proxyReaderListener
        if (proxyReaderListener == null) {
            logger.w("ProxyReaderListener is null, skipping payment method selection")
            return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
        }

        if (!proxyReaderListener.hasPaymentMethodSelectionListener()) {
            logger.i("No payment method selection implementation found, continuing with all methods")
            return PaymentMethodSelectionResult.ContinueWithMethods(availablePaymentMethods)
        }

        logger.i(
            "qr_flow_selection_started",
            "available_method_count" to paymentOptions.size.toString()
        )

        // This start time is used only for the selection duration logged after a QR choice.
        val selectionStartTime = System.currentTimeMillis()

        // The expected duration equals the selection timeout. The handle may be null, which is why
        // every end call is null-safe.
        val selectionTimerHandle = componentHealthLogger.startTimer(
            eventName = Qr.QR_PAYMENT_METHOD_SELECTION,
            expectedDuration = selectionTimeoutMs.toDuration(DurationUnit.MILLISECONDS)
        )

        val selectionDeferred = CompletableDeferred<PaymentOption>()

        val callback = object : PaymentMethodSelectionCallback {
            override fun onSuccess(paymentOption: PaymentOption) {
                logger.i("Payment option selected", "selectedOption" to paymentOption.toString())

                // Validate that the selected payment option is valid based on available methods
                val validationError = when (paymentOption) {
                    is PaymentOption.CardPayment -> {
                        // A card choice is valid when at least one available method is not a
                        // non-card method.
                        if (availablePaymentMethods.all { it.isNonCardPaymentMethod() }) {
                            "Card payment selected but no card payment methods are available: $availablePaymentMethods"
                        } else null
                    }
                    is PaymentOption.NonCardPayment -> {
                        // A non-card choice must match one of the available types exactly. A type
                        // that was never offered is rejected.
                        if (!availablePaymentMethods.contains(paymentOption.type)) {
                            "Selected payment method ${paymentOption.type} is not in available methods: $availablePaymentMethods"
                        } else null
                    }
                }

                if (validationError != null) {
                    logger.e(validationError)
                    // An invalid choice is not retried. Await rethrows this
                    // IllegalArgumentException, and the catch below turns it into a cancelled
                    // transaction.
                    selectionDeferred.completeExceptionally(IllegalArgumentException(validationError))
                } else {
                    // A CompletableDeferred completes only once, so callbacks after the first
                    // result are ignored.
                    selectionDeferred.complete(paymentOption)
                }
            }

            override fun onFailure(exception: Exception) {
                logger.w("Payment option selection failed", "exception" to exception.message)
                selectionDeferred.completeExceptionally(exception)
            }
        }

        // The deferred and callback exist before the listener is notified. A listener that calls
        // back synchronously completes the deferred before await runs, and await then returns at
        // once.
        proxyReaderListener.onPaymentMethodSelectionRequired(paymentIntent, paymentOptions, callback)

        // This blocks the calling thread until the callback completes the deferred or the timeout
        // passes. The listener therefore must not need this thread to deliver its answer.
        return runBlocking {
            withTimeoutOrNull(selectionTimeoutMs.toDuration(DurationUnit.MILLISECONDS)) {
                try {
                    when (val selectedOption = selectionDeferred.await()) {
                        is PaymentOption.CardPayment -> {
                            logger.i(
                                "User selected payment option",
                                "selectedOption" to selectedOption.toString()
                            )
                            // End timer - card selection completed
                            selectionTimerHandle?.end(
                                resultCode = ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
                            )
                            // Hand off card payment processing to existing flow
                            // Extract card present payment methods excluding QR payments
                            val cardPresentMethods = availablePaymentMethods.filterNot { it.isNonCardPaymentMethod() }
                            // Non-card methods are dropped before card processing, so
                            // [CARD_PRESENT, WECHAT_PAY] continues with [CARD_PRESENT].
                            PaymentMethodSelectionResult.ContinueWithMethods(cardPresentMethods)
                        }
                        is PaymentOption.NonCardPayment -> {
                            logger.i(
                                "User selected payment option",
                                "selectedOption" to selectedOption.toString()
                            )
                            if (isQrPaymentMethod(selectedOption)) {
                                // End timer - QR selection completed successfully
                                selectionTimerHandle?.end(
                                    resultCode = ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
                                )
                                // For example, a start at 1000 ms and a choice at 4500 ms log
                                // 3500.
                                val selectionDuration = System.currentTimeMillis() - selectionStartTime
                                logger.i(
                                    "qr_flow_payment_method_selected",
                                    "payment_method_type" to selectedOption.type.toString(),
                                    "was_auto_selected" to "false",
                                    "selection_duration_ms" to selectionDuration.toString()
                                )

                                handleQrPaymentMethodSelected(paymentIntent, selectedOption.type)
                                PaymentMethodSelectionResult.TerminateForQr
                            } else {
                                // Unsupported non-card payment method selected
                                TODO()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The selection timeout is passed on so withTimeoutOrNull reaches the timeout
                    // branch below.
                    if (e is TimeoutCancellationException) throw e
                    // Any other CancellationException, including coroutine cancellation, is recorded as
                    // cancelled. Any other failure is recorded as a merchant integration error.
                    // That includes a rejected selection or an error from onFailure. Every path
                    // here ends as a CANCELED TerminalException.
                    selectionTimerHandle?.end(
                        resultCode = if (e is CancellationException) {
                            ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
                        } else {
                            ComponentHealthResultCodes.COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
                        }
                    )
                    // The message may be null, so a fixed text stands in.
                    logger.e("qr_flow_selection_failed", "error" to (e.message ?: "Unknown error"))
                    throw TerminalException(
                        TerminalErrorCode.CANCELED,
                        errorMessage = "Payment option selection failed, cancelling transaction",
                        cause = e
                    )
                }
            } ?: run {
                // End timer - selection timed out
                selectionTimerHandle?.end(
                    resultCode = ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT
                )
                logger.e("qr_flow_selection_timeout", "timeout_ms" to selectionTimeoutMs.toString())
                throw TerminalException(
                    TerminalErrorCode.CANCELED,
                    errorMessage = "Payment option selection timed out"
                )
            }
        }
    }

    /**
     * Converts available payment methods to PaymentOption list.
     * Groups all card-present methods into a single CardPayment option.
     */
    private fun convertToPaymentOptions(paymentMethods: List<PaymentMethodType>): List<PaymentOption> {
        // Any type whose isNonCardPaymentMethod is false counts as card-present. When one is
        // present, CardPayment is always the first option.
        val hasCardPresent = paymentMethods.any { !it.isNonCardPaymentMethod() }
        val nonCardMethods = paymentMethods.filter { it.isNonCardPaymentMethod() }

        return buildList {
            if (hasCardPresent) {
                add(PaymentOption.CardPayment)
            }
            addAll(nonCardMethods.map { PaymentOption.NonCardPayment(it) })
        }
    }

    /**
     * Persists the selected QR payment method in the transaction repository.
     */
    @VisibleForTesting
    internal fun handleQrPaymentMethodSelected(
        paymentIntent: PaymentIntent,
        paymentMethod: PaymentMethodType
    ) {
        // Store the selected payment method in the transaction repository
        transactionRepository.nonCardPaymentMethodType = paymentMethod
        // Set the collectible payment field as well
        transactionRepository.collectiblePayment = CollectiblePayment(
            NonCardPayment(paymentMethod)
        )
        // Both repository fields are written on every call, replacing any earlier non-card
        // selection.
        logger.i(
            "Stored QR payment method selection",
            "selectedMethod" to paymentMethod.toString()
        )
    }

    /**
     * Checks if the payment method is a QR payment method.
     */
    private fun isQrPaymentMethod(paymentOption: PaymentOption.NonCardPayment): Boolean {
        // This when is exhaustive with no else branch. A new PaymentMethodType entry will not
        // compile until it is classified here.
        return when (paymentOption.type) {
            PaymentMethodType.CARD_PRESENT,
            PaymentMethodType.CARD,
            PaymentMethodType.INTERAC_PRESENT,
            PaymentMethodType.GIFT_CARD -> {
                // These are card methods, not QR methods
                false
            }
            PaymentMethodType.WECHAT_PAY,
            PaymentMethodType.AFFIRM,
            PaymentMethodType.DEMO_PAY,
            PaymentMethodType.PAYNOW,
            PaymentMethodType.PAYPAY,
            PaymentMethodType.KLARNA -> true
        }
    }
}
