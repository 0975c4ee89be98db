package com.reader.support;

/** Call stamps handed to encoded dispatches: the current thread id. */
public final class ThreadStamp {
    private ThreadStamp() {
    }

    public static int next() {
        return android.os.Process.myTid();
    }
}
