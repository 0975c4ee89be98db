/*
 * Lists the reasons a reader cannot be discovered or activated. It translates each reason to the
 * code of the same name in the aidlservice TtpError type, so the two enums are matched one-to-one
 * by constant name.
 */
package com.stripe.cots.common

/** Why the reader service cannot discover or activate a reader on this device. */
enum class TtpError {
    /**
     * The DISCOVERY_ and ATTESTATION_ prefixes group the constants, though
     * DISCOVERY_DEBUG_NOT_ALLOWED and DISCOVERY_UNSUPPORTED_PROCESSOR come after UNEXPECTED_ERROR,
     * so ordinal order does not follow the grouping.
     */
    DISCOVERY_MISSING_KEY_CERTIFICATES,
    DISCOVERY_UNSUPPORTED_ANDROID_VERSION,
    DISCOVERY_MISSING_NFC_READER,
    DISCOVERY_UNTRUSTED_HARDWARE,
    DISCOVERY_UNTRUSTED_SOFTWARE,
    DISCOVERY_DEVELOPER_MODE_ENABLED,
    ATTESTATION_DEVICE_TAMPERED,
    ATTESTATION_API_CONNECTION_ERROR,
    ATTESTATION_SERVER_ERROR,
    ATTESTATION_API_RESPONSE_DECODING,
    UNEXPECTED_ERROR,
    DISCOVERY_DEBUG_NOT_ALLOWED,
    DISCOVERY_UNSUPPORTED_PROCESSOR,
    READER_SESSION_EXPIRED,
}

/**
 * This is an expression-bodied when with no else branch and every constant listed, so adding a
 * TtpError constant stops compilation until its code is mapped here.
 */
fun TtpError.toProtoCode() = when (this) {
    TtpError.DISCOVERY_MISSING_KEY_CERTIFICATES ->  com.stripe.cots.aidlservice.TtpError.Code.DISCOVERY_MISSING_KEY_CERTIFICATES
    TtpError.DISCOVERY_UNSUPPORTED_ANDROID_VERSION ->  com.stripe.cots.aidlservice.TtpError.Code.DISCOVERY_UNSUPPORTED_ANDROID_VERSION
    TtpError.DISCOVERY_MISSING_NFC_READER ->  com.stripe.cots.aidlservice.TtpError.Code.DISCOVERY_MISSING_NFC_READER
    TtpError.DISCOVERY_UNTRUSTED_HARDWARE ->  com.stripe.cots.aidlservice.TtpError.Code.DISCOVERY_UNTRUSTED_HARDWARE
    TtpError.DISCOVERY_UNTRUSTED_SOFTWARE ->  com.stripe.cots.aidlservice.TtpError.Code.DISCOVERY_UNTRUSTED_SOFTWARE
    TtpError.DISCOVERY_DEVELOPER_MODE_ENABLED ->  com.stripe.cots.aidlservice.TtpError.Code.DISCOVERY_DEVELOPER_MODE_ENABLED
    TtpError.ATTESTATION_DEVICE_TAMPERED ->  com.stripe.cots.aidlservice.TtpError.Code.ATTESTATION_DEVICE_TAMPERED
    TtpError.ATTESTATION_API_CONNECTION_ERROR ->  com.stripe.cots.aidlservice.TtpError.Code.ATTESTATION_API_CONNECTION_ERROR
    TtpError.ATTESTATION_SERVER_ERROR ->  com.stripe.cots.aidlservice.TtpError.Code.ATTESTATION_SERVER_ERROR
    TtpError.ATTESTATION_API_RESPONSE_DECODING ->  com.stripe.cots.aidlservice.TtpError.Code.ATTESTATION_API_RESPONSE_DECODING
    TtpError.UNEXPECTED_ERROR ->  com.stripe.cots.aidlservice.TtpError.Code.UNEXPECTED_ERROR
    TtpError.DISCOVERY_DEBUG_NOT_ALLOWED ->  com.stripe.cots.aidlservice.TtpError.Code.DISCOVERY_DEBUG_NOT_ALLOWED
    TtpError.DISCOVERY_UNSUPPORTED_PROCESSOR -> com.stripe.cots.aidlservice.TtpError.Code.DISCOVERY_UNSUPPORTED_PROCESSOR
    TtpError.READER_SESSION_EXPIRED -> com.stripe.cots.aidlservice.TtpError.Code.READER_SESSION_EXPIRED
}
