package com.talrolio.mpos.sdk.transaction.processing

/** What cardholder verification asked for. */
class CvmResult {
    var isSignatureRequired: Boolean = false

    var isFallbackAllowed: Boolean = false
}
