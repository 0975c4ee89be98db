/*
 * Base for the SDK callbacks: receives the TerminalException when an operation fails.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.TerminalException

interface ErrorCallback {
    fun onFailure(e: TerminalException)
}
