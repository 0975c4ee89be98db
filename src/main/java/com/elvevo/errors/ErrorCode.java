package com.elvevo.errors;

/** Level 2 errors of the error indication (DF8115, byte 2), with their codes. */
public enum ErrorCode {
    MAGSTRIPE_NOT_SUPPORTED(0x07);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
