package com.sdk.util;

/** Byte helpers of the read checks. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The byte as the unsigned value its two hex digits give: 0x80 is 128, not -128. */
    public static int toHex(byte b) {
        return b & 0xFF;
    }
}
