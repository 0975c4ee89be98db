package com.sdk.data;

import java.nio.charset.StandardCharsets;

/** Bytes of a command's data field. */
public final class Bytes extends com.sdk.encoding.Bytes {
    private Bytes(byte[] data) {
        super(data);
    }

    /** The text's characters as US-ASCII bytes, such as a directory name. */
    public static Bytes fromString(String text) {
        return new Bytes(text.getBytes(StandardCharsets.US_ASCII));
    }
}
