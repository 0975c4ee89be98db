package com.stripe.stripeterminal.external.models

/**
 * A barcode symbology that a scanner reads; [ALL_FORMATS] asks for every one.
 */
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
