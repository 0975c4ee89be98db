/*
 * Translates online authentication state changes into open and close calls on a shared
 * StageEventLogger. ReadyToStartConfirmation opens the wait-for-POS-command log for
 * PROCESS_PAYMENT. ConfirmationStarted closes that wait log and opens the online authentication
 * log. SecondGenAcStarted opens the online authentication log again. Cancellation and every
 * response state close the online authentication log. States not listed do nothing.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.paymentcollection.OnlineAuthFailureReason
import com.stripe.paymentcollection.OnlineAuthState
import com.stripe.paymentcollection.OnlineAuthType
import com.stripe.paymentcollection.PaymentCollectionData

/**
 * Will log metrics related to online authentication state
 */
class DefaultOnlineAuthStateLogger(
  private val stageEventLogger: StageEventLogger,
) : OnlineAuthStateLogger {

  override fun updateOnlineAuthState(
    state: OnlineAuthState,
    data: PaymentCollectionData?,
  ) {
    // Read once here because both open calls below log the auth type carried by the state.
    val authType: OnlineAuthType = state.onlineAuthType

    when (state) {
      OnlineAuthState.ReadyToStartConfirmation -> {
        stageEventLogger.openWaitForPosCommandLog(PendingPosCommand.PROCESS_PAYMENT)
      }

      OnlineAuthState.ConfirmationStarted -> {
        // The wait log is closed before the online authentication log opens, so the two logs run
        // back to back.
        stageEventLogger.closeWaitForPosCommandLog(
          data = data,
          nextCommand = PendingPosCommand.PROCESS_PAYMENT,
        )
        stageEventLogger.openOnlineAuthenticationLog(authType)
      }
      OnlineAuthState.SecondGenAcStarted -> {
        stageEventLogger.openOnlineAuthenticationLog(authType)
      }
      OnlineAuthState.Cancelled,
      is OnlineAuthState.ConfirmationResponseReceived.NeedSecondGenAc,
      is OnlineAuthState.ConfirmationResponseReceived.Success,
      is OnlineAuthState.ConfirmationResponseReceived.Failed,
      is OnlineAuthState.SecondGenAcResponseReceived.Failed,
      is OnlineAuthState.SecondGenAcResponseReceived.Success,
        -> {
        // An SCA_NEEDED failure from either response first opens a RESUME_PAYMENT wait log and
        // then closes the online authentication log. A Failed state with any other reason only
        // closes the online authentication log.
        if (
          (state is OnlineAuthState.ConfirmationResponseReceived.Failed &&
            state.reason == OnlineAuthFailureReason.SCA_NEEDED) ||
          (state is OnlineAuthState.SecondGenAcResponseReceived.Failed &&
            state.reason == OnlineAuthFailureReason.SCA_NEEDED)
        ) {
          stageEventLogger.openWaitForPosCommandLog(PendingPosCommand.RESUME_PAYMENT)
        }
        stageEventLogger.closeOnlineAuthenticationLog(
          data = data,
          terminalState = state,
        )
      }
      else -> {
        // no-op
      }
    }
  }
}
