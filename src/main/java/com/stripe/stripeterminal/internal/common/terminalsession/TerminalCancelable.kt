package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable

/**
 * An operation that a caller may ask to stop.
 */
internal interface TerminalCancelable {
    fun startCancel(callback: Callback)
}

/**
 * The public handle of a cancelable operation.
 */
internal fun <T> T.getCancelable(): Cancelable where T : TerminalRunnable, T : TerminalCancelable =
    object : Cancelable {
        override val isCompleted: Boolean
            get() = this@getCancelable.isCompleted()

        override fun cancel(callback: Callback) = startCancel(callback)
    }
