package com.stripe.stripeterminal.internal.common.log

import com.stripe.loggingmodels.ApplicationTraceResult

/**
 * How an SDK operation ended, with the value it handed back on success.
 */
internal class SdkResponse private constructor(
    outcome: ApplicationTraceOutcome,
    throwable: Throwable? = null,
    val result: Any? = null
) : ApplicationTraceResult(outcome, throwable) {
    companion object {
        fun success(result: Any? = null): SdkResponse = SdkResponse(ApplicationTraceOutcome.SUCCESS, result = result)

        fun canceled(): SdkResponse = SdkResponse(ApplicationTraceOutcome.CANCELED)

        fun failure(e: Throwable): SdkResponse = SdkResponse(ApplicationTraceOutcome.FAILURE, e)
    }
}
