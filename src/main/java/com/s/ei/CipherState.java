package com.s.ei;

/** Stand-in for the hidden-string helper: a decoder's cursor and last mixed char. The helper methods that use it are refused (com.s.reflect.MethodCache). */
public final class CipherState {
    public int index;
    public char value;
}
