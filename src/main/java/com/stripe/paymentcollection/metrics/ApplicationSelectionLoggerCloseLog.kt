/*
 * Turns the state that follows application selection into an outcome and tags for closing the
 * application selection log. invoke takes the action type from whether the application is
 * auto-selected. It maps nextState, plus the cancel reason when cancelling, to a result and an
 * optional failure reason. It adds their enum names to the caller's tag map and returns the
 * outcome with that same map.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.loggingmodels.Outcome
import com.stripe.paymentcollection.CancelReason
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.PaymentCollectionState

/**
 * Resolves the outcome and tags recorded when the application selection log closes.
 */
internal class ApplicationSelectionLoggerCloseLog(
  private val data: PaymentCollectionData,
  private val nextState: PaymentCollectionState
) : (MutableMap<String, String>) -> Pair<Outcome, Map<String, String>> {
  override fun invoke(tagMap: MutableMap<String, String>): Pair<Outcome, Map<String, String>> {
    val actionType = if (data.shouldAutoSelectApplication) {
      ActionType.AUTOMATIC
    } else {
      ActionType.CUSTOMER_INPUT
    }

    // Only LANGUAGE_SELECTION is a success. PREPARE_TO_COLLECT_AGAIN gives COLLECTION_FAILURE, and
    // every unlisted state gives UNKNOWN. For example, CANCEL with MERCHANT_CANCELLED yields
    // FAILURE and MERCHANT_CANCELLED.
    val (result, failureReason) = when (nextState) {
      PaymentCollectionState.LANGUAGE_SELECTION -> Result.SUCCESS to null
      PaymentCollectionState.CANCEL -> {
        Result.FAILURE to when (data.cancelReason) {
          null -> ApplicationSelectionFailureReason.UNKNOWN // Default to "unknown" if there is an unspecified cancel reason
          CancelReason.MERCHANT_CANCELLED -> ApplicationSelectionFailureReason.MERCHANT_CANCELLED
          CancelReason.HARDWARE_CANCELLED -> ApplicationSelectionFailureReason.HARDWARE_CANCELLED
          CancelReason.CUSTOMER_CANCELLED -> ApplicationSelectionFailureReason.CUSTOMER_CANCELLED
        }
      }
      PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN -> {
        Result.FAILURE to ApplicationSelectionFailureReason.COLLECTION_FAILURE
      }
      else -> Result.FAILURE to ApplicationSelectionFailureReason.UNKNOWN
    }

    tagMap[if (ActionType::class == MagStripePaymentCollectionAuthority::class) "MagStripeAllowReason" else ActionType::class.simpleName!!] = actionType.name
    // The failure tag is written only for failing states, since success leaves the reason null.
    if (failureReason != null) {
      tagMap[if (ApplicationSelectionFailureReason::class == MagStripePaymentCollectionAuthority::class) "MagStripeAllowReason" else ApplicationSelectionFailureReason::class.simpleName!!] = failureReason.name
    }

    // The returned map is the same instance the caller passed in.
    return result.toOutcome() to tagMap
  }
}
