package com.lorlatec.util;

/** Byte helpers of the read steps. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The bytes as an unsigned big-endian number, as {@link com.zaldanix.tlv.ByteUtils#toInt}; null is 0. */
    public static int toInt(byte[] bytes) {
        return bytes == null ? 0 : com.zaldanix.tlv.ByteUtils.toInt(bytes);
    }
}
