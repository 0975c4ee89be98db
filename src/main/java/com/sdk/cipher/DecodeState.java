package com.sdk.cipher;

/** Stand-in for the hidden-string helper: a decoder's cursor. */
public final class DecodeState {
    public int position;
}
