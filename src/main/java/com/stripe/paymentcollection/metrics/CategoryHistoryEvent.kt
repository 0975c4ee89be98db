/*
 * Pairs a latency category event with its start time and a nullable end time.
 */
package com.stripe.paymentcollection.metrics

internal data class CategoryHistoryEvent(
  val categoryEvent: LatencyCategoryEvent,
  val startTime: Long,
  val endTime: Long?
)
