/*
 * Combines bytes into numbers: toUnsignedShort masks each byte, so 0xFF and 0x01 give 65281, and
 * toInt keeps the low 32 bits of the delegated long.
 */
package com.zaldanix.tlv;

/** Numbers from bytes, most significant first. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static int toUnsignedShort(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int toInt(byte[] bytes) {
        return (int) toLong(bytes);
    }

    public static long toLong(byte[] bytes) {
        return com.reader.bytes.ByteUtils.toLong(bytes);
    }
}
