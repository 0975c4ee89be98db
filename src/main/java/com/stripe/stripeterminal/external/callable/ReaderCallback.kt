/*
 * Receives the resulting Reader on success, or a TerminalException on failure.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Reader

interface ReaderCallback : ErrorCallback {
    fun onSuccess(reader: Reader)
}
