/*
 * Holds barcode-scan settings that callers can only create through the nested builder, because the
 * primary constructor is private. The builder collects scanners in a mutable list and keeps the
 * other settings in fields that start with the same defaults as the constructor. build() copies
 * the list and passes every value to the constructor, whose init block rejects an empty scanner
 * list or an empty format set with IllegalArgumentException. Calling build() before adding any
 * scanner therefore throws.
 */
package com.stripe.stripeterminal.external.models

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Scan options for barcode scanning
 *
 * @property scanners Scanning controller(s) configuration.
 * @property formats Supported barcode formats. By default, all barcode formats are supported.
 * @property showControls Enable or disable scanning controls.
 * @property enableLight Sets flashlight initial state.
 * @property timeout Configures scan timeout duration.
 */
public data class ScanOptions private constructor(
    val scanners: List<ScannerInfo>,
    val formats: Set<BarcodeFormat> = setOf(BarcodeFormat.ALL_FORMATS),
    val showControls: Boolean = true,
    val enableLight: Boolean = false,
    val timeout: Duration = 1.minutes,
) {

    init {
        if (scanners.isEmpty()) {
            throw IllegalArgumentException("At least one ScannerInfo must be provided")
        }
        // An empty set passed to Builder.setFormats is not checked there; it fails here when
        // build() is called.
        if (formats.isEmpty()) {
            throw IllegalArgumentException("At least one BarcodeFormat must be provided")
        }
    }

    public class Builder {
        private val scanners = mutableListOf<ScannerInfo>()
        private var formats: Set<BarcodeFormat> = setOf(BarcodeFormat.ALL_FORMATS)
        private var showControls: Boolean = true
        private var enableLight: Boolean = false
        private var timeout: Duration = 1.minutes

        /**
         * Duplicates are kept, so adding the same scanner twice yields two entries.
         */
        fun addScanner(scanner: ScannerInfo): Builder {
            this@Builder.scanners += scanner
            return this
        }

        /**
         * Appends after any scanners already added, keeping their order; an empty list adds
         * nothing.
         */
        fun addScanners(scanners: List<ScannerInfo>): Builder {
            this@Builder.scanners += scanners
            return this
        }

        /**
         * Replaces the default set that contains ALL_FORMATS rather than adding to it.
         */
        fun setFormats(formats: Set<BarcodeFormat>): Builder {
            this@Builder.formats = formats
            return this
        }

        fun setShowControls(showControls: Boolean): Builder {
            this@Builder.showControls = showControls
            return this
        }

        fun setEnableLight(enableLight: Boolean): Builder {
            this.enableLight = enableLight
            return this
        }

        fun setTimeout(timeout: Duration): Builder {
            this.timeout = timeout
            return this
        }

        /**
         * toList() takes a snapshot, so later addScanner calls on this builder don't change
         * options that were already built.
         */
        fun build(): ScanOptions =
            ScanOptions(
                scanners = scanners.toList(),
                formats = formats,
                showControls = showControls,
                enableLight = enableLight,
                timeout = timeout,
            )
    }
}
