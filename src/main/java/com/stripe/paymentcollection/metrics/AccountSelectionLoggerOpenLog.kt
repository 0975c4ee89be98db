/*
 * Supplies the open step of the account selection log: invoke stores the given Timer in the
 * account_selection field of the StageScope builder it receives.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

/**
 * Stores the account selection timer in the stage scope.
 */
internal object AccountSelectionLoggerOpenLog : (
  StageScope.Builder, Timer,
) -> Unit {
  override fun invoke(
    openLogHelper: StageScope.Builder,
    event: Timer
  ) {
    with(openLogHelper) {
      account_selection = event
    }
  }
}
