package com.support.cipher;

/**
 * Block state of an obfuscated class's string cipher: the fields it reads and writes. The key
 * schedule and round function refuse, so nothing is deciphered.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    public static void transformKeys(int[] keys) {
        throw new UnsupportedOperationException("Encoded strings are not deciphered");
    }

    public static int roundFunction(int half) {
        throw new UnsupportedOperationException("Encoded strings are not deciphered");
    }
}
