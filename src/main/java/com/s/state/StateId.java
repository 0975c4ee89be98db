package com.s.state;

import java.util.concurrent.atomic.AtomicInteger;

/** Tells one state of the kernel's state machines from every other. */
public final class StateId {
    private static final AtomicInteger NEXT = new AtomicInteger();

    public final int value;

    private StateId(int value) {
        this.value = value;
    }

    /** A new id, different from every id made before. */
    public static StateId create() {
        return new StateId(NEXT.incrementAndGet());
    }

    @Override
    public String toString() {
        return "StateId(" + value + ")";
    }
}
