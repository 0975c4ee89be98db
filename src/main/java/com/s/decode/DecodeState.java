package com.s.decode;

/** Shared state of the hidden-string routines that call it; it decodes nothing itself. */
public final class DecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static char value;

    private DecodeState() {
    }
}
