package com.zaldanix.bytes;

import com.reader.bytes.ByteUtils;

/** Bitwise and ordering operations over runs of bytes. */
public final class ByteOps {
    private ByteOps() {
    }

    /** length bytes of a (from aOffset) ANDed with those of b (from bOffset). */
    public static byte[] and(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (a[aOffset + i] & b[bOffset + i]);
        }
        return out;
    }

    /** length bytes of a (from aOffset) ORed with those of b (from bOffset). */
    public static byte[] or(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            out[i] = (byte) (a[aOffset + i] | b[bOffset + i]);
        }
        return out;
    }

    /** Compares length bytes as unsigned big-endian numbers: -1, 0 or 1. */
    public static int compare(byte[] a, int aOffset, byte[] b, int bOffset, int length) {
        return ByteUtils.compare(a, aOffset, b, bOffset, length);
    }
}
