package com.stripe.core.bbpos.hardware

import kotlinx.coroutines.flow.FlowCollector

/** Where the Bluetooth pairing of a reader stands. */
enum class ReaderBlePairingStatus {
    PAIRING_REQUESTED,
}

/** Hands each pairing status on to [emitTo] by its name. */
internal class ReactiveReaderStatusCollector(
    private val emitTo: FlowCollector<String>,
) : FlowCollector<ReaderBlePairingStatus> {
    override suspend fun emit(value: ReaderBlePairingStatus) {
        emitTo.emit(value.name)
    }
}
