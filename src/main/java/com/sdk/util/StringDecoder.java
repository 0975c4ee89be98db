package com.sdk.util;

/** Stand-in for the hidden-string helper: the lock and cursor its decoders share; it decodes nothing itself. */
public final class StringDecoder {
    public static final Object lock = new Object();
    public static int length;
    public static int index;

    private StringDecoder() {
    }
}
