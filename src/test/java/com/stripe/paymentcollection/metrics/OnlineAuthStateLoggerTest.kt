/*
 * Feeds a fixed run of online-auth states into DefaultOnlineAuthStateLogger and checks the order
 * of the stage logs it opens and closes. The StageEventLogger stub records only POS-command waits
 * and online-authentication logs, as strings. Pin entry and card removal calls are ignored. The
 * expected list shows that an SCA-needed failure opens a wait for RESUME_PAYMENT before it closes
 * the confirmation log.
 */
package com.stripe.paymentcollection.metrics

import com.stripe.paymentcollection.OnlineAuthFailureReason
import com.stripe.paymentcollection.OnlineAuthState
import com.stripe.paymentcollection.OnlineAuthType
import com.stripe.paymentcollection.PaymentCollectionData
import org.junit.Assert.assertEquals
import org.junit.Test

class OnlineAuthStateLoggerTest {
    @Test
    fun anScaFailureWaitsForTheResumeCommandBeforeClosing() {
        val logs = mutableListOf<String>()
        val stages = object : StageEventLogger {
            override fun openPinEntryLog() = Unit
            override fun closePinEntryLog(result: Result, data: PaymentCollectionData, failureReason: PinEntryFailureReason?) = Unit
            override fun openRemoveCardLog() = Unit
            override fun closeRemoveCardLog(data: PaymentCollectionData) = Unit
            override fun openWaitForPosCommandLog(command: PendingPosCommand) { logs += "wait $command" }
            override fun closeWaitForPosCommandLog(data: PaymentCollectionData?, nextCommand: PendingPosCommand) { logs += "got $nextCommand" }
            override fun openOnlineAuthenticationLog(onlineAuthType: OnlineAuthType) { logs += "auth $onlineAuthType" }
            override fun closeOnlineAuthenticationLog(data: PaymentCollectionData?, terminalState: OnlineAuthState) { logs += "closed" }
        }
        val logger: OnlineAuthStateLogger = DefaultOnlineAuthStateLogger(stages)
        // Each state goes in with null data, in this order.
        listOf(
            OnlineAuthState.ReadyToStartConfirmation,
            OnlineAuthState.ConfirmationStarted,
            OnlineAuthState.ConfirmationResponseReceived.Failed(OnlineAuthFailureReason.SCA_NEEDED),
            OnlineAuthState.SecondGenAcStarted,
            OnlineAuthState.SecondGenAcResponseReceived.Success,
        ).forEach { logger.updateOnlineAuthState(it, null) }
        // The PROCESS_PAYMENT wait opens and closes before CONFIRMATION auth opens. The SCA
        // failure then opens the RESUME_PAYMENT wait ahead of closing that auth. SECOND_GEN_AC
        // gets its own open and close.
        assertEquals(
            listOf(
                "wait PROCESS_PAYMENT", "got PROCESS_PAYMENT", "auth CONFIRMATION",
                "wait RESUME_PAYMENT", "closed", "auth SECOND_GEN_AC", "closed",
            ),
            logs,
        )
    }
}
