/*
 * Supplies the open step of the application selection log: invoke stores the given Timer in the
 * application_selection field of the StageScope builder it receives.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

/**
 * Stores the application selection timer in the stage scope.
 */
internal object ApplicationSelectionLoggerOpenLog : (
  StageScope.Builder, Timer,
) -> Unit {
  override fun invoke(
    openLogHelper: StageScope.Builder,
    event: Timer
  ) {
    with(openLogHelper) {
      application_selection = event
    }
  }
}
