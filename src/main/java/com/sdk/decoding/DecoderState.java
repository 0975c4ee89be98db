package com.sdk.decoding;

/** Stand-in for the hidden-string helper: a decoder's cursor. Decoding is refused. */
public final class DecoderState {
    public int index;
    public int position;

    public static char[] decode(long key, char[] encoded, int seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
