package com.shield.decoder;

/** Stand-in for the hidden-string helper: a decoder's cursor; starting a decode is refused. */
public final class DecodeState {
    public int index;
    public int offset;

    public static char[] init(long key, char[] encoded, int seed) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
