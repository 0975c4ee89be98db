/*
 * Checks which health-metric timers the card-choice selection logger ends, and with what result
 * codes and tags. A fake ComponentHealthLogger hands out timers that, when ended, append their
 * event name, result code and tag map to ended, so the assertions read the log after the fact.
 * Selection timing only happens once cardChoiceSelectionStatus is AVAILABLE. The
 * transaction-completion timer is opened first and closed last, carrying the transaction's
 * outcome.
 */
package com.stripe.paymentcollection.metrics

import com.squareup.wire.WireEnum
import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.CardChoiceSelectionStatus
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.loggingmodels.ComponentHealthLogger
import com.stripe.loggingmodels.ComponentHealthMetricTimer
import com.stripe.paymentcollection.CancelReason
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.CardChoiceSelection
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import com.stripe.transaction.PaymentCollectionDeviceCapability
import kotlin.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DefaultCardChoiceSelectionLoggerTest {
    /**
     * One entry per ended timer, in the order the timers end: event enum, result code, tags.
     */
    private val ended = mutableListOf<Triple<Any, ComponentHealthResultCodes, Map<String, String>>>()
    private val healthLogger = object : ComponentHealthLogger {
        // The duration and timeout are ignored; only the end call is recorded.
        override fun <T> startTimer(
            eventClass: Class<T>,
            eventName: T,
            expectedDuration: Duration,
            onTimeout: (() -> Unit)?,
        ): ComponentHealthMetricTimer where T : Enum<T>, T : WireEnum = object : ComponentHealthMetricTimer {
            override fun end(resultCode: ComponentHealthResultCodes, tagMap: Map<String, String>) {
                ended += Triple(eventName, resultCode, tagMap)
            }
        }
    }
    private val logger = DefaultCardChoiceSelectionLogger(healthLogger)
    private val data = PaymentCollectionData(
        amount = Amount(1000L, "eur"),
        transactionType = TransactionType.GIFT_CARD,
        deviceCapability = PaymentCollectionDeviceCapability(false),
    )

    @Test
    fun selectionIsTimedOnlyWhileCardChoiceIsOfferedAndTheCompletionReportsHowItEnded() {
        logger.openApplicationSelectionLog(data)
        logger.closeApplicationSelectionLog(data.copy(selectedApplicationIndex = 0))
        // Without card choice on offer, opening and closing the selection log ends no timer at
        // all.
        assertTrue(ended.isEmpty())

        // Both flags are set on this copy, and the tags asserted below are the ones produced from
        // it.
        val offered = data.copy(cardChoiceSelectionStatus = CardChoiceSelectionStatus.AVAILABLE, sposCartesBancairesEnabled = true)
        logger.openTransactionCompletionLog(offered)
        logger.openApplicationSelectionLog(offered)
        logger.closeApplicationSelectionLog(offered.copy(selectedApplicationIndex = 1))
        // Choosing index 1 ends exactly one timer, the selection timer, with success; single()
        // fails if any other timer has ended.
        val (selection, selectionCode, selectionTags) = ended.single()
        assertEquals(CardChoiceSelection.CARD_CHOICE_SELECTION_APPLICATION_SELECTED_VIA_CHOICE_BUTTON, selection)
        assertEquals(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_SUCCESS, selectionCode)
        assertEquals(mapOf("lpm_flow" to "cb", "contact" to "false", "result" to ""), selectionTags)

        // A customer cancel closes the completion timer with a cancelled code and tags
        // selection_type CHOICE. The cancel reason's name goes into result.
        logger.closeTransactionCompletionLog(offered.copy(isCancelled = true, cancelReason = CancelReason.CUSTOMER_CANCELLED))
        val (completion, completionCode, completionTags) = ended.last()
        assertEquals(CardChoiceSelection.CARD_CHOICE_SELECTION_TRANSACTION_COMPLETED, completion)
        assertEquals(ComponentHealthResultCodes.COMPONENT_HEALTH_RESULT_CANCELLED, completionCode)
        assertEquals("CHOICE", completionTags["selection_type"])
        assertEquals("CUSTOMER_CANCELLED", completionTags["result"])
        // Two timers in total: the selection and the completion.
        assertEquals(2, ended.size)
    }
}
