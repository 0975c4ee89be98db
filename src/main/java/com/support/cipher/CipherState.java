// Working state of the block routine that hides TapToPay's strings: the two halves of a block and
// the position in the encoded text. Its key schedule and round function are not given here, so
// nothing is decoded: both refuse.
package com.support.cipher;

public final class CipherState {
    public int left;
    public int right;
    public int index;

    public static void transformKeys(int[] keys) {
        throw new UnsupportedOperationException("Hidden strings are not decoded");
    }

    public static int roundFunction(int half) {
        throw new UnsupportedOperationException("Hidden strings are not decoded");
    }
}
