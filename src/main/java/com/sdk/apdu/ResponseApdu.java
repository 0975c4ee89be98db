package com.sdk.apdu;

/** The data field of a card's response, whose first byte tells its template. */
public final class ResponseApdu {
    /** Responses kept by command, process-wide; a new SDK build starts with an empty one. */
    public static java.util.Map<String, ResponseApdu> cache = new java.util.HashMap<>();

    public final byte[] data;

    public ResponseApdu(byte[] data) {
        this.data = data;
    }

    private boolean startsWith(int tag) {
        return data.length > 0 && (data[0] & 0xFF) == tag;
    }

    /** A READ RECORD response: template 70. */
    public boolean isRecordTemplate() {
        return startsWith(0x70);
    }

    /** Format 1: the values follow tag 80 with no tags of their own. */
    public boolean isFormat1() {
        return startsWith(0x80);
    }

    /** Format 2: template 77 of data objects. */
    public boolean isFormat2() {
        return startsWith(0x77);
    }
}
