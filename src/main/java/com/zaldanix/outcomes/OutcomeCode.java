package com.zaldanix.outcomes;

/** Level 2 errors a response handler ends the run with, with their error indication codes (DF8115, byte 2). */
public enum OutcomeCode {
    CARD_DATA_MISSING(0x01),
    CAM_FAILED(0x02),
    CARD_DATA_ERROR(0x06);

    public final int code;

    OutcomeCode(int code) {
        this.code = code;
    }
}
