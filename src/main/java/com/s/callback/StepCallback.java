package com.s.callback;

import com.s.key.KernelKey;

/** Where a kernel step goes on: it keeps the key a step proceeds to, or that the run is finished. */
public class StepCallback {
    private final State state = new State();

    public State state() {
        return state;
    }

    public void proceed(KernelKey key) {
        state.key = key;
    }

    public void finish() {
        state.finished = true;
    }

    /** The key proceeded to last, and whether the run is finished. */
    public static final class State {
        public KernelKey key;
        public boolean finished;
    }
}
