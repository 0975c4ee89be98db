package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.TerminalException

/**
 * A unit of work that the [TerminalOperationExecutor] runs in queue order.
 */
internal interface TerminalRunnable : Runnable {
    fun getName(): String = javaClass.simpleName

    fun addMetadata(key: String, value: String)

    fun isCompleted(): Boolean

    fun onFailure(e: TerminalException)

    fun onSuccess()
}
