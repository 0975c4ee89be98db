/*
 * Turns the state that follows account selection into an outcome and tags for closing the account
 * selection log. invoke takes the action type from whether the account is auto-selected. It maps
 * nextState, plus the cancel reason when cancelling, to a success or failure result with an
 * optional failure reason. It writes the enum names into the caller's tag map and returns the
 * outcome with that same map.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.loggingmodels.Outcome
import com.stripe.paymentcollection.CancelReason
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.PaymentCollectionState

/**
 * Resolves the outcome and tags recorded when the account selection log closes.
 */
internal class AccountSelectionLoggerCloseLog(
  private val data: PaymentCollectionData,
  private val nextState: PaymentCollectionState
) : (MutableMap<String, String>) -> Pair<Outcome, Map<String, String>> {
  override fun invoke(tagMap: MutableMap<String, String>): Pair<Outcome, Map<String, String>> {
    val actionType = if (data.shouldAutoSelectAccount) {
      ActionType.AUTOMATIC
    } else {
      ActionType.CUSTOMER_INPUT
    }

    // Only PROCESSING is a success. CANCEL maps the cancel reason, with a null reason giving
    // UNKNOWN. PREPARE_TO_COLLECT_AGAIN gives COLLECTION_FAILURE, and any other state gives
    // UNKNOWN. For example, CANCEL with CUSTOMER_CANCELLED yields FAILURE and CUSTOMER_CANCELLED.
    val (result, failureReason) = when (nextState) {
      PaymentCollectionState.PROCESSING -> Result.SUCCESS to null
      PaymentCollectionState.CANCEL -> {
        Result.FAILURE to when (data.cancelReason) {
          null -> AccountSelectionFailureReason.UNKNOWN
          CancelReason.MERCHANT_CANCELLED -> AccountSelectionFailureReason.MERCHANT_CANCELLED
          CancelReason.HARDWARE_CANCELLED -> AccountSelectionFailureReason.HARDWARE_CANCELLED
          CancelReason.CUSTOMER_CANCELLED -> AccountSelectionFailureReason.CUSTOMER_CANCELLED
        }
      }
      PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN -> {
        Result.FAILURE to AccountSelectionFailureReason.COLLECTION_FAILURE
      }
      else -> Result.FAILURE to AccountSelectionFailureReason.UNKNOWN
    }

    val actionTypeTagName = if (ActionType::class == MagStripePaymentCollectionAuthority::class) {
      "MagStripeAllowReason"
    } else {
      ActionType::class.simpleName!!
    }
    tagMap[actionTypeTagName] = actionType.name

    // On success the reason is null, so only the action type tag is added.
    if (failureReason != null) {
      val failureReasonTagName = if (AccountSelectionFailureReason::class == MagStripePaymentCollectionAuthority::class) {
        "MagStripeAllowReason"
      } else {
        AccountSelectionFailureReason::class.simpleName!!
      }
      tagMap[failureReasonTagName] = failureReason.name
    }

    // The map returned is the mutable map passed in, so the caller's own map also holds the new
    // tags.
    return result.toOutcome() to tagMap
  }
}
