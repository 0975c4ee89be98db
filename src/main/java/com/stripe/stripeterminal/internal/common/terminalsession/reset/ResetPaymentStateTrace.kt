/*
 * Trace types for a payment state reset: one request trace, and a result that records whether the
 * reset was aborted plus the status before and after it.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentStatus

internal sealed interface ResetPaymentStateTrace {
    data object Request : ApplicationTrace("SdkRequest", "resetPaymentState")

    data class Result(
        val resetAborted: Boolean,
        val statusBeforeReset: PaymentStatus,
        val statusAfterReset: PaymentStatus
    ) : ApplicationTraceResult(ApplicationTraceResult.ApplicationTraceOutcome.SUCCESS)
}
