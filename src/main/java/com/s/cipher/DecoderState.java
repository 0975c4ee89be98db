package com.s.cipher;

/** Stand-in for the hidden-string helper: a decoder's seed and cursor. The helper methods that use it are refused (com.s.reflect.MethodCache). */
public final class DecoderState {
    public int seed;
    public int index;
}
