/*
 * Times three card choice selection stages of a payment collection (application selection, payment
 * confirmation and transaction completion) and reports each as a component-health metric. Every
 * public open or close call goes through processIfNeeded, which acts only when the data's card
 * choice selection status is enabled. It then starts or ends one of three nullable timers kept as
 * instance state. The selection type worked out when the application-selection timer opens is kept
 * until the transaction-completed metric closes, so it can tag both the selection result and the
 * final transaction. Closing a stage ends its timer with a result code and tags taken from the
 * current PaymentCollectionData, then nulls the timer, so a repeated close reports nothing.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.canSelectApplication
import com.stripe.hardware.paymentcollection.isCardChoiceSelectionEnabled
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.UserPaymentConfirmationStatus
import com.stripe.paymentcollection.hasSelectedApplication
import com.stripe.paymentcollection.isContactTransaction
import com.stripe.paymentcollection.metrics.DefaultEndToEndEventLogger.Companion.getCollectionFailureReason
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The internal constructor takes the expected durations directly, while the public secondary
 * constructor fills them with the companion defaults.
 */
class DefaultCardChoiceSelectionLogger internal constructor(
    private val componentHealthLogger: ComponentHealthLogger,
    private val durationProvider: DurationProvider
) : CardChoiceSelectionLogger {

    /**
     * Defaults come to two minutes each for application selection and payment confirmation, and
     * five minutes for the whole transaction, each passed to startTimer as that metric's expected
     * duration.
     */
    constructor(componentHealthLogger: ComponentHealthLogger) : this(
        componentHealthLogger,
        DurationProvider(
            applicationSelectionDuration = EXPECTED_APPLICATION_SELECTION_DURATION,
            paymentConfirmationDuration = EXPECTED_PAYMENT_CONFIRMATION_DURATION,
            transactionCompletionDuration = EXPECTED_TRANSACTION_DURATION
        )
    )

    /**
     * Each timer is non-null only between its open and its close, because processMetricClose ends
     * it and resets it to null.
     */
    private var applicationSelectionMetricTimer: ComponentHealthMetricTimer? = null
    private var paymentConfirmationMetricTimer: ComponentHealthMetricTimer? = null
    private var transactionCompletedMetricTimer: ComponentHealthMetricTimer? = null

    /**
     * Set when the application-selection metric opens and read when it closes and in the
     * transaction tags; only the transaction-completed close clears it.
     */
    private var applicationSelectionType: ApplicationSelectionType? = null

    private enum class MetricStage {
        OPEN, CLOSE
    }

    enum class MetricType {
        APPLICATION_SELECTION,
        PAYMENT_CONFIRMATION,
        TRANSACTION_COMPLETED
    }

    /**
     * Records how the cardholder reached application selection. INVALID has no event name, so no
     * timer is started for it.
     */
    private enum class ApplicationSelectionType {
        PAYMENT_CONFIRMATION, CHOICE, PIN, MANUAL, INVALID
    }

    override fun openApplicationSelectionLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.APPLICATION_SELECTION, MetricStage.OPEN, data)

    override fun closeApplicationSelectionLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.APPLICATION_SELECTION, MetricStage.CLOSE, data)

    override fun openTransactionCompletionLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.TRANSACTION_COMPLETED, MetricStage.OPEN, data)

    // Closes any still-open confirmation and selection metrics before the transaction metric.
    override fun closeTransactionCompletionLog(data: PaymentCollectionData) {
        processIfNeeded(MetricType.PAYMENT_CONFIRMATION, MetricStage.CLOSE, data)
        // Selection must close before the transaction metric, because closing the transaction
        // clears applicationSelectionType; with that type null, the selection close would end
        // nothing.
        processIfNeeded(MetricType.APPLICATION_SELECTION, MetricStage.CLOSE, data)
        processIfNeeded(MetricType.TRANSACTION_COMPLETED, MetricStage.CLOSE, data)
    }

    override fun openPaymentConfirmationLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.PAYMENT_CONFIRMATION, MetricStage.OPEN, data)

    override fun closePaymentConfirmationLog(data: PaymentCollectionData) =
        processIfNeeded(MetricType.PAYMENT_CONFIRMATION, MetricStage.CLOSE, data)

    private fun processIfNeeded(
        type: MetricType,
        stage: MetricStage,
        data: PaymentCollectionData
    ) {
        // When card choice selection is disabled, every open and close is a no-op, and timers and
        // the stored type are left as they were.
        if (data.cardChoiceSelectionStatus.isCardChoiceSelectionEnabled) {
            when (stage) {
                MetricStage.OPEN -> processMetricOpen(type, data)
                MetricStage.CLOSE -> processMetricClose(type, data)
            }
        }
    }

    private fun processMetricOpen(type: MetricType, data: PaymentCollectionData) {
        when (type) {
            MetricType.APPLICATION_SELECTION -> {
                // Reopening with the same selection type while a timer is running is ignored, so
                // the first start time is kept; a different type starts a new timer in its place.
                if (!hasActiveApplicationSelectionTimer(data)) {
                    applicationSelectionType = data.getApplicationSelectionType()
                    // For INVALID, getEventName returns null, so the timer stays null while the
                    // stored type is still set to INVALID.
                    applicationSelectionMetricTimer =
                        applicationSelectionType
                            ?.getEventName()
                            ?.let { eventName ->
                                componentHealthLogger.startTimer(
                                    CardChoiceSelection::class.java,
                                    eventName,
                                    durationProvider.applicationSelectionDuration,
                                    null
                                )
                            }
                }
            }

            MetricType.PAYMENT_CONFIRMATION -> {
                // Unlike application selection, the confirmation and transaction timers start
                // unconditionally and overwrite any timer already held.
                paymentConfirmationMetricTimer = componentHealthLogger.startTimer(
                    CardChoiceSelection::class.java,
                    CardChoiceSelection.CARD_CHOICE_SELECTION_PAYMENT_CONFIRMATION,
                    durationProvider.paymentConfirmationDuration,
                    null
                )
            }

            MetricType.TRANSACTION_COMPLETED -> {
                transactionCompletedMetricTimer = componentHealthLogger.startTimer(
                    CardChoiceSelection::class.java,
                    CardChoiceSelection.CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED,
                    durationProvider.transactionCompletionDuration,
                    null
                )
            }
        }
    }

    /**
     * Active means a timer exists and the type derived from the current data still matches the
     * stored type.
     */
    private fun hasActiveApplicationSelectionTimer(data: PaymentCollectionData): Boolean =
        applicationSelectionMetricTimer != null &&
            data.getApplicationSelectionType() == applicationSelectionType

    private fun processMetricClose(type: MetricType, data: PaymentCollectionData) {
        when (type) {
            MetricType.APPLICATION_SELECTION -> {
                // Without a stored type (never opened, or already cleared by the transaction
                // close), nothing is ended even if a timer is held.
                applicationSelectionType?.let {
                    val resultCode = data.componentHealthResultCode { paymentData ->
                        it.isApplicationSelectionSuccessful(paymentData)
                    }

                    // Only COMPONENT_HEALTH_RESULT_SUCCESS maps to Result.SUCCESS, so a CANCELLED
                    // or TIMEOUT code is tagged as a failure result.
                    applicationSelectionMetricTimer?.end(
                        resultCode = resultCode,
                        tagMap = data.toApplicationSelectionTagMap(resultCode.toResult())
                    )
                    applicationSelectionMetricTimer = null
                }
            }

            MetricType.PAYMENT_CONFIRMATION -> {
                // Confirmation counts as completed when the status is
                // ApplicationSelectionRequested or Completed.
                val resultCode = data.componentHealthResultCode { isPaymentConfirmationCompleted(it) }

                paymentConfirmationMetricTimer?.end(
                    resultCode = resultCode,
                    tagMap = data.toPaymentConfirmationTagMap(resultCode.toResult())
                )
                paymentConfirmationMetricTimer = null
            }

            MetricType.TRANSACTION_COMPLETED -> {
                // The transaction succeeds only when collectionResultType is SUCCESS, and this one
                // result drives both the result code and the tags.
                val result = data.getTransactionResult()
                transactionCompletedMetricTimer?.end(
                    resultCode = data.componentHealthResultCode {
                        result == Result.SUCCESS
                    },
                    tagMap = data.toTransactionResultTagMap(result)
                )
                transactionCompletedMetricTimer = null
                // Clearing the type here lets the next transaction derive its selection type
                // afresh.
                applicationSelectionType = null
            }
        }
    }

    /**
     * The RESULT tag is an empty string whenever getCollectionFailureReason returns null for the
     * result.
     */
    private fun PaymentCollectionData.toApplicationSelectionTagMap(
        result: Result
    ) = mapOf(
        LPM_FLOW to getLPMFlow(),
        CONTACT to isContactTransaction().toString(),
        RESULT to getCollectionFailureReason(result)?.name.orEmpty()
    )

    private fun PaymentCollectionData.toPaymentConfirmationTagMap(
        result: Result
    ) = mapOf(
        LPM_FLOW to getLPMFlow(),
        TYPE to this.userPaymentConfirmationStatus.toString(),
        RESULT to getCollectionFailureReason(result)?.name.orEmpty(),
    )

    /**
     * The tag map is built before applicationSelectionType is cleared in the transaction close, so
     * SELECTION_TYPE still holds this transaction's type. PAYMENT_CONFIRMATION is true for any
     * status other than NotRequested.
     */
    private fun PaymentCollectionData.toTransactionResultTagMap(
        result: Result
    ) = mapOf(
        LPM_FLOW to this.getLPMFlow(),
        CONTACT to this.isContactTransaction().toString(),
        SELECTED to this.hasSelectedApplication().toString(),
        SELECTION_TYPE to applicationSelectionType?.name.orEmpty(),
        PAYMENT_CONFIRMATION to (this.userPaymentConfirmationStatus != UserPaymentConfirmationStatus.NotRequested).toString(),
        RESULT to getCollectionFailureReason(result)?.name.orEmpty(),
    )

    /**
     * Checks run in order: the success predicate wins, then cancellation, then timeout. A non-null
     * hardwareTransactionResult then counts as a merchant integration error, and anything else is
     * an unknown Stripe error. For example, cancelled data whose predicate returns true still
     * reports SUCCESS.
     */
    private fun PaymentCollectionData.componentHealthResultCode(
        success: (PaymentCollectionData) -> Boolean
    ): ComponentHealthResultCodes =
        if (success(this)) {
            ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS
        } else if (this.isCancelled()) {
            ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED
        } else if (this.isTimedOut()) {
            ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_TIMEOUT
        } else if (this.hardwareTransactionResult != null) {
            ComponentHealthResultCodes.COMPONENT_HEALTH_MERCHANT_INTEGRATION_ERROR
        } else {
            ComponentHealthResultCodes.COMPONENT_HEALTH_UNKNOWN_STRIPE_ERROR
        }

    /**
     * The first matching branch wins. For example, if choice selection is possible and
     * pinEntryStatus is ReselectApplication, the type is CHOICE, not PIN. MANUAL means no
     * application is selected yet. INVALID means one is already selected and no trigger applies.
     */
    private fun PaymentCollectionData.getApplicationSelectionType(): ApplicationSelectionType {
        return if (cardChoiceSelectionStatus.isCardChoiceSelectionEnabled &&
            cardChoiceSelectionStatus.canSelectApplication()
        ) {
            ApplicationSelectionType.CHOICE
        } else if (this.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.ChangeApplication ||
            this.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.ApplicationSelectionRequested
        ) {
            ApplicationSelectionType.PAYMENT_CONFIRMATION
        } else if (this.pinEntryStatus is PinEntryStatus.ReselectApplication) {
            ApplicationSelectionType.PIN
        } else if (!this.hasSelectedApplication()) {
            ApplicationSelectionType.MANUAL
        } else {
            ApplicationSelectionType.INVALID
        }
    }

    /**
     * Maps each selection type to its event name; the null for INVALID is what keeps
     * processMetricOpen from starting a timer.
     */
    private fun ApplicationSelectionType.getEventName(): CardChoiceSelection? {
        return when (this) {
            ApplicationSelectionType.PAYMENT_CONFIRMATION -> {
                CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PAYMENT_CONFIRMATION
            }

            ApplicationSelectionType.CHOICE -> {
                CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON
            }

            ApplicationSelectionType.PIN -> {
                CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_PIN
            }

            ApplicationSelectionType.MANUAL -> {
                CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_MANUAL_SELECTION
            }

            ApplicationSelectionType.INVALID -> {
                null
            }
        }
    }

    /**
     * For every real selection type, success just means selectedApplicationIndex is set; INVALID
     * never succeeds.
     */
    private fun ApplicationSelectionType.isApplicationSelectionSuccessful(
        data: PaymentCollectionData,
    ): Boolean {
        return when (this) {
            ApplicationSelectionType.PAYMENT_CONFIRMATION,
            ApplicationSelectionType.CHOICE,
            ApplicationSelectionType.PIN,
            ApplicationSelectionType.MANUAL -> {
                data.selectedApplicationIndex != null
            }

            ApplicationSelectionType.INVALID -> {
                false
            }
        }
    }

    private fun isPaymentConfirmationCompleted(
        data: PaymentCollectionData,
    ): Boolean {
        return (data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.ApplicationSelectionRequested) ||
            (data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Completed)
    }

    /**
     * Any collectionResultType other than SUCCESS, including cancellation or timeout, is FAILURE
     * here.
     */
    private fun PaymentCollectionData.getTransactionResult(): Result =
        if (collectionResultType == PaymentCollectionResultType.SUCCESS) {
            Result.SUCCESS
        } else {
            Result.FAILURE
        }

    /**
     * Girocard is checked first, so when both girocard and Cartes Bancaires are enabled, the flow
     * tag is "girocard".
     */
    private fun PaymentCollectionData.getLPMFlow(): String {
        return if (this.sposGirocardEnabled) {
            GIROCARD
        } else if (this.sposCartesBancairesEnabled) {
            CB
        } else {
            UNKNOWN
        }
    }

    private fun ComponentHealthResultCodes.toResult(): Result {
        return when (this) {
            ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS -> Result.SUCCESS
            else -> Result.FAILURE
        }
    }

    /**
     * Expected durations, one per metric type, that processMetricOpen passes to startTimer.
     */
    class DurationProvider(
        val applicationSelectionDuration: Duration,
        val paymentConfirmationDuration: Duration,
        val transactionCompletionDuration: Duration
    )

    companion object {
        val EXPECTED_APPLICATION_SELECTION_DURATION = 2.toDuration(DurationUnit.MINUTES)
        val EXPECTED_PAYMENT_CONFIRMATION_DURATION = 2.toDuration(DurationUnit.MINUTES)
        val EXPECTED_TRANSACTION_DURATION = 5.toDuration(DurationUnit.MINUTES)

        /**
         * Keys of the tag maps sent when timers end.
         */
        internal const val RESULT = "result"
        internal const val SELECTED = "selected"
        internal const val PAYMENT_CONFIRMATION = "confirmation"
        internal const val CONTACT = "contact"
        internal const val LPM_FLOW = "lpm_flow"
        /**
         * Possible values of the LPM_FLOW tag, chosen by getLPMFlow.
         */
        internal const val CB = "cb"
        internal const val GIROCARD = "girocard"
        internal const val UNKNOWN = "unknown"
        internal const val SELECTION_TYPE = "selection_type"
        internal const val TYPE = "type"
    }
}
