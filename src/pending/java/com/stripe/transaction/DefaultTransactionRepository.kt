package com.stripe.transaction

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Runs block after the wrapped callback on both success and failure; if that callback throws,
 * block is skipped.
 */
fun Callback.withFinally(block: () -> Unit): Callback {
    val outer = this
    return object : Callback {
        override fun onSuccess() {
            outer.onSuccess()
            block.invoke()
        }

        override fun onFailure(e: TerminalException) {
            outer.onFailure(e)
            block.invoke()
        }
    }
}
