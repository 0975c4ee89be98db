/*
 * Declares the conversions between the terminal's public scanning models and the internal ones:
 * scanner info goes both ways, options only inward, results only outward.
 */
package com.stripe.barcodescanning.transform

import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanResult
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Maps between the public terminal models and the internal barcode scanning models.
 */
interface BarcodeScannerModelTransformer {
    fun toInternal(scannerInfo: com.stripe.stripeterminal.external.models.ScannerInfo): ScannerInfo

    fun toPublic(scannerInfo: ScannerInfo): com.stripe.stripeterminal.external.models.ScannerInfo

    fun toPublic(scannerInfos: List<ScannerInfo>): List<com.stripe.stripeterminal.external.models.ScannerInfo>

    fun toInternal(scanOptions: com.stripe.stripeterminal.external.models.ScanOptions): ScanOptions

    /**
     * Takes only a Success, so any other outcome must go through toPublicException instead.
     */
    fun toPublic(scanResult: ScanResult.Success): com.stripe.stripeterminal.external.models.ScanResult

    /**
     * Takes any outcome and may return null, so an outcome need not become an exception.
     */
    fun toPublicException(scanResult: ScanResult): TerminalException?
}
