package com.sdk.cipher;

/** Stand-in for the hidden-string helper: a block decoder's state. Its key schedule and rounds are refused. */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    public static void reverse(int[] keys) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    public static int round(int half) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
