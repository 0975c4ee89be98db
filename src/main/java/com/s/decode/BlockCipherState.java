package com.s.decode;

/**
 * Shared state of the hidden-string routine that calls it. Its key schedule and round function are
 * not provided: every call refuses, so no string is decoded.
 */
public final class BlockCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;

    private BlockCipherState() {
    }

    public static void updateKeys(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int roundFunction(int value) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
