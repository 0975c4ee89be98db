package com.s.error;

/** Level 2 errors of a kernel run, with their error indication code (EMV Book C-2). */
public enum ErrorCode {
    STATUS_BYTES(0x03),
    PARSING_ERROR(0x04),
    CARD_DATA_ERROR(0x06),
    EMPTY_CANDIDATE_LIST(0x0A);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
