/*
 * Lists EMV data elements with a readable name, the specification's description and the tag that
 * identifies each one. Each tag is built by Tag.fromByteArrayUnchecked from its raw bytes: one
 * byte for most entries and two for the application preferred name.
 */
package com.stripe.kmpcore.ktlv.messages.emv

import com.stripe.kmpcore.ktlv.wire.Tag

/**
 * The EMV data elements that this package's messages read, with their tags from the EMV
 * specification.
 */
enum class TaggedDataElementSpec(
    val humanReadableName: String,
    val description: String,
    val tag: Tag,
) {
    APPLICATION_DEDICATED_FILE_ADF_NAME(
        humanReadableName = "Application Dedicated File (ADF) Name",
        description = "Identifies the application as described in ISO/IEC 7816-5.",
        tag = Tag.fromByteArrayUnchecked(byteArrayOf(0x4f)),
    ),
    APPLICATION_LABEL(
        humanReadableName = "Application Label",
        description = "Mnemonic associated with the AID according to ISO/IEC 7816-5.",
        tag = Tag.fromByteArrayUnchecked(byteArrayOf(0x50)),
    ),
    /**
     * Values of 0x80 and above need toByte(), because a Kotlin byte literal must lie within
     * -128..127.
     */
    APPLICATION_PRIORITY_INDICATOR(
        humanReadableName = "Application Priority Indicator",
        description = "Priority of an application within a directory.",
        tag = Tag.fromByteArrayUnchecked(byteArrayOf(0x87.toByte())),
    ),
    TRANSACTION_PERSONAL_IDENTIFICATION_NUMBER_PIN_DATA(
        humanReadableName = "Transaction Personal Identification Number (PIN) Data",
        description = "Data entered by the cardholder for the purpose of the PIN verification.",
        tag = Tag.fromByteArrayUnchecked(byteArrayOf(0x99.toByte())),
    ),
    /**
     * The only two-byte tag here; the array holds both bytes in order.
     */
    APPLICATION_PREFERRED_NAME(
        humanReadableName = "Application Preferred Name",
        description = "Preferred mnemonic associated with the AID.",
        tag = Tag.fromByteArrayUnchecked(byteArrayOf(0x9f.toByte(), 0x12)),
    ),
}
