package com.s.outcome;

import com.s.error.CardStatus;

/** Level 1 errors the reader reports (DF8115, byte 1), as the outcome names the card status. */
public enum ReaderEvent {
    TIME_OUT_ERROR(CardStatus.TIME_OUT_ERROR),
    TRANSMISSION_ERROR(CardStatus.TRANSMISSION_ERROR),
    PROTOCOL_ERROR(CardStatus.PROTOCOL_ERROR);

    public final int code;

    ReaderEvent(CardStatus status) {
        this.code = status.code;
    }

    public static ReaderEvent of(CardStatus status) {
        return valueOf(status.name());
    }
}
