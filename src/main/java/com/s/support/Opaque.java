package com.s.support;

/** Filler values that obfuscated calls pass along with their operands: a running count. */
public final class Opaque {
    private static int next;

    private Opaque() {
    }

    public static synchronized int next() {
        return next++;
    }
}
