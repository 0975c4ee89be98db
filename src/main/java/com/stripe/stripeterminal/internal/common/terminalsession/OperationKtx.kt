package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/**
 * Guards operations that need a reader; callers get NOT_CONNECTED_TO_READER instead of acting on a
 * null reader.
 */
@Throws(TerminalException::class)
internal fun TerminalStatusManager.requireConnectedReader() {
    if (activeReader == null) {
        throw TerminalException(TerminalErrorCode.NOT_CONNECTED_TO_READER, "No active reader")
    }
}

// Utility operator to combine 2 operations into a composite operation.
internal operator fun Operation.plus(other: Operation): CompositeOperation =
    listOf(this, other).toCompositeOperation()

// The composite is cancelable as soon as any of its operations is cancelable.
internal fun List<Operation>.toCompositeOperation(): CompositeOperation {
    // One cancelable member is enough, so a composite of [non-cancelable, cancelable] still yields
    // Cancelable.
    return if (any { it is TerminalCancelable }) {
        CompositeOperation.Cancelable(this)
    } else {
        CompositeOperation.NonCancelable(this)
    }
}

/**
 * Joins member names in list order, e.g. operations named "A" and "B" give "A + B".
 */
internal val List<Operation>.name: String
    get() = joinToString(" + ") { it.getName() }
