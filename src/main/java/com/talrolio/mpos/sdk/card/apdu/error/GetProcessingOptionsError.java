package com.talrolio.mpos.sdk.card.apdu.error;

import kotlin.collections.ArraysKt;

public final class GetProcessingOptionsError
        extends ApduError {

    private final int statusWordSize;
    private final byte[] statusWord;

    public GetProcessingOptionsError(byte[] statusWord) {
        // The parent receives the untrimmed bytes; only this class's copy is trimmed.
        super(statusWord);
        statusWordSize = 2;

        // Keep only the trailing status word bytes of the response.
        if (statusWord != null) {
            // A five-byte reply keeps its last two bytes; replies of two bytes or fewer are kept
            // whole.
            if (statusWord.length > statusWordSize) {
                statusWord = ArraysKt.copyOfRange(statusWord,
                        statusWord.length - statusWordSize, statusWord.length);
            }
            if (statusWord == null) {
                statusWord = new byte[0];
            }
        } else {
            // Null becomes an empty array, so getStatusWord never returns null.
            statusWord = new byte[0];
        }
        this.statusWord = statusWord;
    }

    public final byte[] getStatusWord() {
        return statusWord;
    }

    /** '6986': command not allowed; the card has no display to show why. */
    public final boolean isErrorCommandNotAllowedDisplayNotPresent() {
        return getStatus() == 0x6986;
    }

    /** '6984': command not allowed; the cardholder sees why on the device's display. */
    public final boolean isErrorCommandNotAllowedDisplayPresent() {
        return getStatus() == 0x6984;
    }
}
