/*
 * Receives the barcode ScanResult on success, or a TerminalException on failure.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ScanResult

interface ScanBarcodeResultCallback : ErrorCallback {
    fun onSuccess(scanResult: ScanResult)
}
