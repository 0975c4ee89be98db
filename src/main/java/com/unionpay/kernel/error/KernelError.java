package com.unionpay.kernel.error;

/** Why the kernel stopped: the error a {@link com.unionpay.kernel.exception.KernelException} carries. */
public enum KernelError {
    PARSE_RESPONSE_ERROR,
    PARSE_UNSUPPORTED_TAG,
    MANDATORY_TAG_MISSING,
    INPUT_NUMERIC_FORMAT_ERROR,
    NULL_TRANSCEIVER,
    UNKNOWN
}
