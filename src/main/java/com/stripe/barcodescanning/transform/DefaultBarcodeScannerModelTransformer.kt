/*
 * Converts barcode-scanning models between the terminal SDK's public types and the scanner
 * module's internal types, in both directions. Public scanner descriptions and scan options come
 * in through toInternal, while internal scanner descriptions, successful results and failed
 * outcomes go back out through toPublic and toPublicException. Every enum is translated by a when
 * expression with one branch per constant and no else branch, so adding a constant on either side
 * fails compilation until a matching branch is written. The class keeps no state, so one instance
 * can be shared and its methods called in any order.
 */
package com.stripe.barcodescanning.transform

import com.stripe.barcodescanning.models.ErrorCode
import com.stripe.barcodescanning.models.ScanOptions
import com.stripe.barcodescanning.models.ScanOrientation
import com.stripe.barcodescanning.models.ScannerInfo
import com.stripe.barcodescanning.models.ScannerLocation
import com.stripe.barcodescanning.models.ScannerType
import com.stripe.stripeterminal.external.models.BarcodeFormat
import com.stripe.stripeterminal.external.models.ScanResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Stateless implementation of BarcodeScannerModelTransformer; all helpers are private, so callers
 * only see the toInternal, toPublic and toPublicException overloads.
 */
class DefaultBarcodeScannerModelTransformer : BarcodeScannerModelTransformer {

    /**
     * Builds the internal description field by field; supportedFormats is mapped and then
     * collected with toSet, so a format that appears twice in the source ends up as a single
     * entry.
     */
    override fun toInternal(
        scannerInfo: com.stripe.stripeterminal.external.models.ScannerInfo
    ): ScannerInfo {
        return ScannerInfo(
            type = toInternalScannerType(scannerInfo.type),
            location = toInternalScannerLocation(scannerInfo.location),
            supportedFormats = scannerInfo.supportedFormats.map(::toInternalBarcodeFormat).toSet(),
            hasLight = scannerInfo.hasLight
        )
    }

    /**
     * Mirror of the public-to-internal conversion above; hasLight is copied as-is and formats
     * again end up in a set.
     */
    override fun toPublic(
        scannerInfo: ScannerInfo
    ): com.stripe.stripeterminal.external.models.ScannerInfo {
        return com.stripe.stripeterminal.external.models.ScannerInfo(
            type = toPublicScannerType(scannerInfo.type),
            location = toPublicScannerLocation(scannerInfo.location),
            supportedFormats = scannerInfo.supportedFormats.map(::toPublicBarcodeFormat).toSet(),
            hasLight = scannerInfo.hasLight
        )
    }

    /**
     * Converts element by element through the single-item overload, keeping order and size, so an
     * empty list gives an empty list.
     */
    override fun toPublic(
        scannerInfos: List<ScannerInfo>
    ): List<com.stripe.stripeterminal.external.models.ScannerInfo> {
        return scannerInfos.map { toPublic(it) }
    }

    /**
     * Each scanner goes through the public-to-internal ScannerInfo overload, chosen by the element
     * type. Orientation is fixed to AUTO whatever the caller asked for, and the public timeout
     * value is passed unchanged into timeoutMs.
     */
    override fun toInternal(
        scanOptions: com.stripe.stripeterminal.external.models.ScanOptions
    ): ScanOptions {
        return ScanOptions(
            scanners = scanOptions.scanners.map { toInternal(it) },
            formats = scanOptions.formats.map(::toInternalBarcodeFormat).toSet(),
            orientation = ScanOrientation.AUTO,
            showControls = scanOptions.showControls,
            enableLight = scanOptions.enableLight,
            timeoutMs = scanOptions.timeout
        )
    }

    /**
     * Accepts only the Success variant, so a caller must check the outcome first or use
     * toPublicException for the other cases; the scanned data is copied unchanged.
     */
    override fun toPublic(
        scanResult: com.stripe.barcodescanning.models.ScanResult.Success
    ): ScanResult {
        return ScanResult(
            data = scanResult.data,
            format = toPublicBarcodeFormat(scanResult.format)
        )
    }

    /**
     * Returns null only for Success, so a non-null return means the scan did not produce a
     * barcode. Both cancellation variants share TerminalErrorCode.CANCELED and differ only in
     * their message text.
     */
    override fun toPublicException(
        scanResult: com.stripe.barcodescanning.models.ScanResult
    ): TerminalException? {
        // Works as an expression over the result's subtypes without an else branch, so a new
        // subtype must be handled here before the code compiles.
        return when (scanResult) {
            is com.stripe.barcodescanning.models.ScanResult.UserCanceled -> {
                TerminalException(
                    errorCode = TerminalErrorCode.CANCELED,
                    errorMessage = "Barcode scanning was cancelled by the user"
                )
            }
            is com.stripe.barcodescanning.models.ScanResult.Canceled -> {
                TerminalException(
                    errorCode = TerminalErrorCode.CANCELED,
                    errorMessage = "Barcode scanning was cancelled programmatically"
                )
            }
            is com.stripe.barcodescanning.models.ScanResult.Timeout -> {
                TerminalException(
                    errorCode = TerminalErrorCode.REQUEST_TIMED_OUT,
                    errorMessage = "Barcode scanning timed out"
                )
            }
            is com.stripe.barcodescanning.models.ScanResult.Failure -> {
                // A Failure keeps its own message, and its internal error code is translated by
                // the toPublicErrorCode extension at the end of the class.
                TerminalException(
                    errorCode = scanResult.errorCode.toPublicErrorCode(),
                    errorMessage = scanResult.message
                )
            }
            is com.stripe.barcodescanning.models.ScanResult.Success -> null
        }
    }

    /**
     * CAMERA is the only scanner type on either side, so the mapping currently has just one
     * branch.
     */
    private fun toInternalScannerType(
        type: com.stripe.stripeterminal.external.models.ScannerType
    ): ScannerType {
        return when (type) {
            com.stripe.stripeterminal.external.models.ScannerType.CAMERA -> ScannerType.CAMERA
        }
    }

    private fun toPublicScannerType(
        type: ScannerType
    ): com.stripe.stripeterminal.external.models.ScannerType {
        return when (type) {
            ScannerType.CAMERA -> com.stripe.stripeterminal.external.models.ScannerType.CAMERA
        }
    }

    /**
     * Maps each of the four mounting positions to the internal constant of the same name.
     */
    private fun toInternalScannerLocation(
        location: com.stripe.stripeterminal.external.models.ScannerLocation
    ): ScannerLocation {
        return when (location) {
            com.stripe.stripeterminal.external.models.ScannerLocation.BOTTOM -> ScannerLocation.BOTTOM
            com.stripe.stripeterminal.external.models.ScannerLocation.FRONT -> ScannerLocation.FRONT
            com.stripe.stripeterminal.external.models.ScannerLocation.REAR -> ScannerLocation.REAR
            com.stripe.stripeterminal.external.models.ScannerLocation.TOP -> ScannerLocation.TOP
        }
    }

    /**
     * Inverse of toInternalScannerLocation, with the same four names in both directions.
     */
    private fun toPublicScannerLocation(
        location: ScannerLocation
    ): com.stripe.stripeterminal.external.models.ScannerLocation {
        return when (location) {
            ScannerLocation.BOTTOM -> com.stripe.stripeterminal.external.models.ScannerLocation.BOTTOM
            ScannerLocation.FRONT -> com.stripe.stripeterminal.external.models.ScannerLocation.FRONT
            ScannerLocation.REAR -> com.stripe.stripeterminal.external.models.ScannerLocation.REAR
            ScannerLocation.TOP -> com.stripe.stripeterminal.external.models.ScannerLocation.TOP
        }
    }

    /**
     * ALL_FORMATS is carried across as its own constant and is not expanded into the individual
     * formats here.
     */
    private fun toInternalBarcodeFormat(
        format: BarcodeFormat
    ): com.stripe.barcodescanning.models.BarcodeFormat {
        return when (format) {
            BarcodeFormat.CODE_39 -> com.stripe.barcodescanning.models.BarcodeFormat.CODE_39
            BarcodeFormat.CODE_93 -> com.stripe.barcodescanning.models.BarcodeFormat.CODE_93
            BarcodeFormat.CODE_128 -> com.stripe.barcodescanning.models.BarcodeFormat.CODE_128
            BarcodeFormat.CODABAR -> com.stripe.barcodescanning.models.BarcodeFormat.CODABAR
            BarcodeFormat.DATA_MATRIX -> com.stripe.barcodescanning.models.BarcodeFormat.DATA_MATRIX
            BarcodeFormat.EAN_8 -> com.stripe.barcodescanning.models.BarcodeFormat.EAN_8
            BarcodeFormat.EAN_13 -> com.stripe.barcodescanning.models.BarcodeFormat.EAN_13
            BarcodeFormat.ITF -> com.stripe.barcodescanning.models.BarcodeFormat.ITF
            BarcodeFormat.QR_CODE -> com.stripe.barcodescanning.models.BarcodeFormat.QR_CODE
            BarcodeFormat.UPC_A -> com.stripe.barcodescanning.models.BarcodeFormat.UPC_A
            BarcodeFormat.UPC_E -> com.stripe.barcodescanning.models.BarcodeFormat.UPC_E
            BarcodeFormat.PDF_417 -> com.stripe.barcodescanning.models.BarcodeFormat.PDF_417
            BarcodeFormat.AZTEC -> com.stripe.barcodescanning.models.BarcodeFormat.AZTEC
            BarcodeFormat.ALL_FORMATS -> com.stripe.barcodescanning.models.BarcodeFormat.ALL_FORMATS
        }
    }

    /**
     * Inverse of toInternalBarcodeFormat; the two tables must stay in step, or a format would
     * change identity on a round trip.
     */
    private fun toPublicBarcodeFormat(
        format: com.stripe.barcodescanning.models.BarcodeFormat
    ): BarcodeFormat {
        return when (format) {
            com.stripe.barcodescanning.models.BarcodeFormat.CODE_39 -> BarcodeFormat.CODE_39
            com.stripe.barcodescanning.models.BarcodeFormat.CODE_93 -> BarcodeFormat.CODE_93
            com.stripe.barcodescanning.models.BarcodeFormat.CODE_128 -> BarcodeFormat.CODE_128
            com.stripe.barcodescanning.models.BarcodeFormat.CODABAR -> BarcodeFormat.CODABAR
            com.stripe.barcodescanning.models.BarcodeFormat.DATA_MATRIX -> BarcodeFormat.DATA_MATRIX
            com.stripe.barcodescanning.models.BarcodeFormat.EAN_8 -> BarcodeFormat.EAN_8
            com.stripe.barcodescanning.models.BarcodeFormat.EAN_13 -> BarcodeFormat.EAN_13
            com.stripe.barcodescanning.models.BarcodeFormat.ITF -> BarcodeFormat.ITF
            com.stripe.barcodescanning.models.BarcodeFormat.QR_CODE -> BarcodeFormat.QR_CODE
            com.stripe.barcodescanning.models.BarcodeFormat.UPC_A -> BarcodeFormat.UPC_A
            com.stripe.barcodescanning.models.BarcodeFormat.UPC_E -> BarcodeFormat.UPC_E
            com.stripe.barcodescanning.models.BarcodeFormat.PDF_417 -> BarcodeFormat.PDF_417
            com.stripe.barcodescanning.models.BarcodeFormat.AZTEC -> BarcodeFormat.AZTEC
            com.stripe.barcodescanning.models.BarcodeFormat.ALL_FORMATS -> BarcodeFormat.ALL_FORMATS
        }
    }

    /**
     * Translates internal failure codes into the SDK's error codes, for example GENERIC_ERROR
     * becomes UNEXPECTED_SDK_ERROR and INVALID_REQUEST becomes INVALID_REQUIRED_PARAMETER.
     */
    private fun ErrorCode.toPublicErrorCode(): TerminalErrorCode {
        return when (this) {
            ErrorCode.INVALID_REQUEST -> TerminalErrorCode.INVALID_REQUIRED_PARAMETER
            ErrorCode.GENERIC_ERROR -> TerminalErrorCode.UNEXPECTED_SDK_ERROR
            ErrorCode.SCANNER_UNAVAILABLE -> TerminalErrorCode.BARCODE_SCANNER_UNAVAILABLE
            ErrorCode.SCANNER_NOT_FOUND -> TerminalErrorCode.BARCODE_REQUESTED_SCANNER_NOT_FOUND
            ErrorCode.UNSUPPORTED_DEVICE -> TerminalErrorCode.BARCODE_SCANNING_UNSUPPORTED_DEVICE
        }
    }
}
