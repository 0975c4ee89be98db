package com.stripe.paymentcollection.metrics

import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.paymentcollection.CancelReason
import com.stripe.paymentcollection.PaymentCollectionData

/** Why a payment collection failed, as its end-to-end logs tag it. */
enum class CollectionFailureReason {
    UNKNOWN,
    MERCHANT_CANCELLED,
    HARDWARE_CANCELLED,
    CUSTOMER_CANCELLED,
    TIMEOUT,
}

/** A latency category of payment collection's end-to-end logs. */
enum class LatencyCategoryEvent

/** The end-to-end logs of payment collection. */
class DefaultEndToEndEventLogger {
    companion object {
        /** Null for a success; otherwise the cancel's reason, a timeout, or unknown. */
        internal fun PaymentCollectionData.getCollectionFailureReason(result: Result): CollectionFailureReason? =
            when {
                result == Result.SUCCESS -> null
                isCancelled() -> when (cancelReason) {
                    CancelReason.MERCHANT_CANCELLED -> CollectionFailureReason.MERCHANT_CANCELLED
                    CancelReason.HARDWARE_CANCELLED -> CollectionFailureReason.HARDWARE_CANCELLED
                    CancelReason.CUSTOMER_CANCELLED -> CollectionFailureReason.CUSTOMER_CANCELLED
                    null -> CollectionFailureReason.UNKNOWN
                }
                isTimedOut() -> CollectionFailureReason.TIMEOUT
                else -> CollectionFailureReason.UNKNOWN
            }
    }
}

internal fun PaymentCollectionData.isCancelled(): Boolean = isCancelled

internal fun PaymentCollectionData.isTimedOut(): Boolean =
    collectionResultType == PaymentCollectionResultType.TIMEOUT
