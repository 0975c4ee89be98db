package com.zaldanix.status;

/** Level 1 errors of a card exchange, with their error indication codes (DF8115, byte 1). */
public enum StatusCode {
    TIME_OUT(0x01);

    public final int code;

    StatusCode(int code) {
        this.code = code;
    }
}
