package com.s.cipher;

/**
 * Shared state of the hidden-string routine that calls it (com.s.info.DeviceInfo2). Its key
 * schedule is not provided: every call refuses, so no string is decoded.
 */
public final class CipherState2 {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;

    private CipherState2() {
    }

    public static char[] init(long key, char[] chars, int seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
