/*
 * Adapts a flow of ReaderBlePairingStatus into a cold flow of strings by passing each upstream
 * value through ReactiveReaderStatusCollector.
 */
package com.stripe.core.bbpos.hardware

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReactiveReaderStatusFlow(
    private val upstream: Flow<ReaderBlePairingStatus>,
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            collector = ReactiveReaderStatusCollector(emitTo = collector),
        )
    }
}
