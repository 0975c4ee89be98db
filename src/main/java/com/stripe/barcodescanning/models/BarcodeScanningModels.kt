/*
 * Models of barcode scanning: the formats and scanners that exist, the options a scan starts with,
 * and the outcomes it can end in.
 */
package com.stripe.barcodescanning.models

import kotlin.time.Duration

enum class BarcodeFormat {
    CODE_39,
    CODE_93,
    CODE_128,
    CODABAR,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    QR_CODE,
    UPC_A,
    UPC_E,
    PDF_417,
    AZTEC,
    ALL_FORMATS,
}

enum class ScannerType {
    CAMERA,
}

enum class ScannerLocation {
    FRONT,
    REAR,
    TOP,
    BOTTOM,
}

/**
 * AUTO is the only orientation, and it is also the default in ScanOptions.
 */
enum class ScanOrientation {
    AUTO,
}

enum class ErrorCode {
    INVALID_REQUEST,
    GENERIC_ERROR,
    SCANNER_UNAVAILABLE,
    SCANNER_NOT_FOUND,
    UNSUPPORTED_DEVICE,
}

data class ScannerInfo(
    val type: ScannerType,
    val location: ScannerLocation,
    val supportedFormats: Set<BarcodeFormat>,
    val hasLight: Boolean,
)

/**
 * Only orientation has a default, so callers must give every other field; timeoutMs is a
 * kotlin.time Duration and so carries its own unit.
 */
data class ScanOptions(
    val scanners: List<ScannerInfo>,
    val formats: Set<BarcodeFormat>,
    val orientation: ScanOrientation = ScanOrientation.AUTO,
    val showControls: Boolean,
    val enableLight: Boolean,
    val timeoutMs: Duration,
)

/**
 * Success is the only outcome with scanned data; UserCanceled, Canceled and Timeout carry nothing,
 * and Failure carries an ErrorCode and a message.
 */
sealed class ScanResult {
    data class Success(val data: String, val format: BarcodeFormat) : ScanResult()

    data object UserCanceled : ScanResult()

    data object Canceled : ScanResult()

    data object Timeout : ScanResult()

    data class Failure(val errorCode: ErrorCode, val message: String) : ScanResult()
}
