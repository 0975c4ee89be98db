package com.guard.cipher;

import com.support.cipher.CipherState;

/**
 * Block state of an obfuscated class's string cipher: the fields it reads and writes. The key
 * schedule and round function refuse, as {@link CipherState}'s, so nothing is deciphered.
 */
public final class BlockState {
    public int index;
    public int left;
    public int right;

    public static void reorderKeys(int[] keys) {
        CipherState.transformKeys(keys);
    }

    public static int roundFunction(int half) {
        return CipherState.roundFunction(half);
    }
}
