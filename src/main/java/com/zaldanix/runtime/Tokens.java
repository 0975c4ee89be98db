package com.zaldanix.runtime;

import java.util.concurrent.atomic.AtomicInteger;

/** Numbers handed out in turn, one a call. */
public final class Tokens {
    private static final AtomicInteger NEXT = new AtomicInteger();

    private Tokens() {
    }

    public static int next() {
        return NEXT.getAndIncrement();
    }
}
