package com.s.step;

/** A running step with a deadline; cancelling it keeps its timeout from running. */
public interface StepHandle {
    void cancel();
}
