package com.s.decode;

/** Shared state of the hidden-string routines that call it; it decodes nothing itself. */
public final class ByteDecoderState {
    public static final Object lock = new Object();
    public static int position;
    public static char current;
    public static char previous;
    public static int count;

    private ByteDecoderState() {
    }
}
