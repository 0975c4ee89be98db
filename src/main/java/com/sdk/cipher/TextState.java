package com.sdk.cipher;

/** Stand-in for the hidden-string helper: a text decoder's cursor. */
public final class TextState {
    public int position;
    public int shift;
    public char current;
}
