/*
 * Supplies the open step of the display cart log: invoke stores the given Timer in the
 * display_cart field of the StageScope builder it receives.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

/**
 * Stores the display cart timer in the stage scope.
 */
internal object DisplayCartLoggerOpenLog : (
  StageScope.Builder, Timer,
) -> Unit {
  override fun invoke(
    openLogHelper: StageScope.Builder,
    event: Timer
  ) {
    with(openLogHelper) {
      display_cart = event
    }
  }
}
