/*
 * Receives the list of discovered scanners, or a TerminalException on failure.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ScannerInfo

interface DiscoverScannersCallback : ErrorCallback {
    fun onSuccess(scanners: List<ScannerInfo>)
}
