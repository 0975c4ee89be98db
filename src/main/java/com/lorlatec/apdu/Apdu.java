package com.lorlatec.apdu;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;

/** One APDU: a command with the request it goes out as, or the card's reply (data and status word). */
public final class Apdu {
    /** The request a command goes out as; null for a reply. */
    public final ApduRequest<?> request;
    private final byte[] bytes;

    public Apdu(ApduRequest<?> request) {
        this.request = request;
        this.bytes = request.toByteArray();
    }

    public Apdu(byte[] bytes) {
        this.request = null;
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes;
    }
}
