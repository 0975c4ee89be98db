package com.stripe.proto.terminal.clientlogger.pub.api

import com.stripe.proto.api.gator.ProxySpanPb

/** The client logger service's trace upload: one call sends one batch of spans. */
fun interface ClientLoggerApi {
    suspend fun reportTrace(traceItems: List<ProxySpanPb>)
}
