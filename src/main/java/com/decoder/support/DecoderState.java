package com.decoder.support;

/** Stand-in for the hidden-string helper: a decoder's cursor. */
public final class DecoderState {
    public int position;
    public int count;
    public char current;
    public char previous;
}
