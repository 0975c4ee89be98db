package com.elvevo.text;

/** The position shared by the string tables' readers, and the lock they hold while reading. */
public final class CipherState {
    public static final Object lock = new Object();
    public static int index;

    private CipherState() {
    }
}
