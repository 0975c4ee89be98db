package com.s.outcome;

/** Level 2 errors of an outcome's error indication (DF8115, byte 2), with their codes (EMV Book C-2). */
public enum ErrorIndication {
    CARD_DATA_MISSING(0x01),
    STATUS_BYTES(0x03),
    PARSING_ERROR(0x04),
    CARD_DATA_ERROR(0x06);

    public final int code;

    ErrorIndication(int code) {
        this.code = code;
    }
}
