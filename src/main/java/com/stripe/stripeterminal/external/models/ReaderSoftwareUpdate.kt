package com.stripe.stripeterminal.external.models

/**
 * A software version that a reader can install.
 */
data class ReaderSoftwareUpdate(val version: String)
