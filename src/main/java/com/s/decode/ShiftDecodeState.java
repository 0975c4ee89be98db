package com.s.decode;

/** Shared state of the hidden-string routines that call it; it decodes nothing itself. */
public final class ShiftDecodeState {
    public static final Object lock = new Object();
    public static int index;

    private ShiftDecodeState() {
    }
}
