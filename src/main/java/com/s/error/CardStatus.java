package com.s.error;

/** Level 1 errors the reader reports for the card, with their error indication code (EMV Book C-2). */
public enum CardStatus {
    TIME_OUT_ERROR(0x01),
    TRANSMISSION_ERROR(0x02),
    PROTOCOL_ERROR(0x03);

    public final int code;

    CardStatus(int code) {
        this.code = code;
    }
}
