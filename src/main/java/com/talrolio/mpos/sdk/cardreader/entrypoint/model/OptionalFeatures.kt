package com.talrolio.mpos.sdk.cardreader.entrypoint.model

/** The optional features a kernel supports for a candidate. */
class OptionalFeatures(
    val dataStorageSupported: Boolean,
    val extendedLoggingSupported: Boolean,
    val tearingRecoverySupported: Boolean,
)
