package com.s.outcome;

/** The status of an outcome, with its value in the outcome parameter set (EMV Book A). */
public enum OutcomeStatus {
    APPROVED(0x10), DECLINED(0x20), ONLINE_REQUEST(0x30), END_APPLICATION(0x40), TRY_ANOTHER_INTERFACE(0x60);

    public final int code;

    OutcomeStatus(int code) {
        this.code = code;
    }
}
