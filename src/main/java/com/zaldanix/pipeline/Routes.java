package com.zaldanix.pipeline;

/** Where a flow goes from a step: the next step, or the fallback when the step's checks fail. */
public final class Routes {
    private final Step next;
    private final Step fallback;

    public Routes(Step next, Step fallback) {
        this.next = next;
        this.fallback = fallback;
    }

    public Step next() {
        return next;
    }

    public Step fallback() {
        return fallback;
    }
}
