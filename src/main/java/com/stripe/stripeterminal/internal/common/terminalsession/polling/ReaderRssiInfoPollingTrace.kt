/*
 * Defines the trace events for requesting the reader's RSSI: a Request trace, a successful Result
 * carrying a nullable signal strength, and a shared identifier string.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.polling

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

internal sealed interface ReaderRssiInfoPollingTrace {
    data object Request : ApplicationTrace("SdkRequest", "requestReaderRssiInfo")

    data class Result(
        val rssi: Int?
    ) : ApplicationTraceResult(
        ApplicationTraceResult.ApplicationTraceOutcome.SUCCESS
    )

    companion object {
        const val ID = "request_reader_rssi_info"
    }
}
