package com.elvevo.codec;

import java.util.Arrays;

/** Byte helpers of the reader's checks. */
public final class Bytes {
    private Bytes() {
    }

    /** Compares as unsigned numbers, byte by byte from the first: -1, 0 or 1. */
    public static byte compare(byte[] a, byte[] b) {
        return (byte) Integer.signum(Arrays.compareUnsigned(a, b));
    }
}
