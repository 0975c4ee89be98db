package com.talrolio.mpos.sdk.card.apdu.error;

/**
 * An APDU reply that failed validation. Holds the raw reply (data, if any, then the status
 * word); a missing reply, or one too short to hold a status word, means the content is missing.
 */
public class ApduError {

    private final byte[] response;

    public ApduError(byte[] response) {
        this.response = response;
    }

    public byte[] getResponse() {
        return response;
    }

    /** Status word SW1SW2 as an int, or -1 when the reply holds none. */
    public int getStatus() {
        if (isContentMissing()) {
            return -1;
        }
        return ((response[response.length - 2] & 0xFF) << 8) | (response[response.length - 1] & 0xFF);
    }

    public boolean isContentMissing() {
        return response == null || response.length < 2;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(status=" + Integer.toHexString(getStatus()) + ")";
    }
}
