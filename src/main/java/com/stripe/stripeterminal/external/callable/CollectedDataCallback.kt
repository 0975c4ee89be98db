/*
 * Receives the collected data on success, or a TerminalException on failure.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.CollectedData

interface CollectedDataCallback : ErrorCallback {
    fun onSuccess(collectedData: CollectedData)
}
