package com.stripe.stripeterminal.external.models

/**
 * A barcode scanner on the device: its kind, where it sits, what it reads and whether it has a
 * light.
 */
data class ScannerInfo(
    val type: ScannerType,
    val location: ScannerLocation,
    val supportedFormats: Set<BarcodeFormat>,
    val hasLight: Boolean,
)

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
 * A barcode that was read, and its format.
 */
data class ScanResult(
    val data: String,
    val format: BarcodeFormat,
)
