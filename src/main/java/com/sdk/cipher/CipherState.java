package com.sdk.cipher;

/**
 * Stand-in for the hidden-string helper: a block decoder's state. Its key schedule and rounds
 * refuse, as {@link com.support.cipher.CipherState}'s, so nothing is deciphered.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    public static void reverse(int[] keys) {
        com.support.cipher.CipherState.transformKeys(keys);
    }

    public static int round(int half) {
        return com.support.cipher.CipherState.roundFunction(half);
    }
}
