package com.s.outcome;

/** The messages a user interface request shows, with their identifiers (EMV Book A). */
public enum UiMessage {
    APPROVED(0x03), DECLINED(0x07), APPROVED_SIGN(0x1A), AUTHORISING_WAIT(0x1B), INSERT_CARD(0x1D),
    CLEAR_DISPLAY(0x1E), SEE_PHONE(0x20);

    public final int code;

    UiMessage(int code) {
        this.code = code;
    }

    /** The message with the identifier, or null. */
    public static UiMessage of(int code) {
        for (UiMessage message : values()) {
            if (message.code == (code & 0xFF)) {
                return message;
            }
        }
        return null;
    }
}
