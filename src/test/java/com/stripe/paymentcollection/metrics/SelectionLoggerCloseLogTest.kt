/*
 * Calls the selection and display-cart close-log objects directly on an empty mutable map and
 * checks the Outcome and tag map each returns. Account and application selection tag ActionType by
 * whether the account was auto-selected. An end state that is not a success adds a failure-reason
 * tag.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.currency.Amount
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.loggingmodels.Outcome
import com.stripe.paymentcollection.CancelReason
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.PaymentCollectionState
import com.stripe.transaction.PaymentCollectionDeviceCapability
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectionLoggerCloseLogTest {
    private val data = PaymentCollectionData(
        Amount(100L, "usd"),
        TransactionType.GIFT_CARD,
        PaymentCollectionDeviceCapability(false),
    )

    @Test
    fun closingTagsTheActionAndTheFailureReason() {
        // shouldAutoSelectAccount with a PROCESSING end gives Ok and a single ActionType tag,
        // AUTOMATIC.
        assertEquals(
            Outcome.Ok to mapOf("ActionType" to "AUTOMATIC"),
            AccountSelectionLoggerCloseLog(data.copy(shouldAutoSelectAccount = true), PaymentCollectionState.PROCESSING)(mutableMapOf()),
        )
        // A CANCEL end with a customer cancel reason is a GenericError, and the reason's name
        // becomes ApplicationSelectionFailureReason. Without auto-select, the action counts as
        // customer input.
        assertEquals(
            Outcome.GenericError to mapOf("ActionType" to "CUSTOMER_INPUT", "ApplicationSelectionFailureReason" to "CUSTOMER_CANCELLED"),
            ApplicationSelectionLoggerCloseLog(data.copy(cancelReason = CancelReason.CUSTOMER_CANCELLED), PaymentCollectionState.CANCEL)(mutableMapOf()),
        )
        // With no cancel reason, PREPARE_TO_COLLECT_AGAIN is tagged COLLECTION_FAILURE.
        assertEquals(
            "COLLECTION_FAILURE",
            AccountSelectionLoggerCloseLog(data, PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN)(mutableMapOf()).second["AccountSelectionFailureReason"],
        )
        // Display cart takes its result directly and tags it by name.
        assertEquals(
            Outcome.Ok to mapOf("DisplayCartResult" to "STARTED_COLLECTION"),
            DisplayCartLoggerCloseLog(DisplayCartResult.STARTED_COLLECTION)(mutableMapOf()),
        )
    }
}
