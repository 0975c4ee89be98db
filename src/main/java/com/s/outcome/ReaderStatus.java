package com.s.outcome;

/** The reader status a user interface request shows, with its value (EMV Book A). */
public enum ReaderStatus {
    NOT_READY(0x00), READY_TO_READ(0x02), CARD_READ_SUCCESSFULLY(0x04);

    public final int code;

    ReaderStatus(int code) {
        this.code = code;
    }
}
