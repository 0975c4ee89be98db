package com.lorlatec.util;

/** Byte helpers of the read steps. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The bytes as an unsigned big-endian number; null or empty is 0. */
    public static int toInt(byte[] bytes) {
        int value = 0;
        if (bytes != null) {
            for (byte b : bytes) {
                value = (value << 8) | (b & 0xFF);
            }
        }
        return value;
    }
}
