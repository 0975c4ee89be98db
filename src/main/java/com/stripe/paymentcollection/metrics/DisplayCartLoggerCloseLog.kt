/*
 * Maps a display cart result to an outcome and a tag. CART_UPDATED and STARTED_COLLECTION count as
 * success, while UNKNOWN and both cancellations count as failure. The result's enum name goes into
 * the caller's tag map, which is returned with the outcome.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.loggingmodels.Outcome

/**
 * Resolves the outcome and tags recorded when the display cart log closes.
 */
internal class DisplayCartLoggerCloseLog(
  private val displayCartResult: DisplayCartResult,
) : (MutableMap<String, String>) -> Pair<Outcome, Map<String, String>> {
  override fun invoke(tagMap: MutableMap<String, String>): Pair<Outcome, Map<String, String>> {
    // This when has no else branch, so adding a DisplayCartResult value requires a new branch
    // here.
    val result = when (displayCartResult) {
      DisplayCartResult.UNKNOWN -> Result.FAILURE
      DisplayCartResult.CART_UPDATED -> Result.SUCCESS
      DisplayCartResult.MERCHANT_CANCELLED -> Result.FAILURE
      DisplayCartResult.CUSTOMER_CANCELLED -> Result.FAILURE
      DisplayCartResult.STARTED_COLLECTION -> Result.SUCCESS
    }
    val tagName = if (DisplayCartResult::class == MagStripePaymentCollectionAuthority::class) {
      "MagStripeAllowReason"
    } else {
      DisplayCartResult::class.simpleName!!
    }
    tagMap[tagName] = displayCartResult.name
    return result.toOutcome() to tagMap
  }
}
