package com.sdk.callback;

/** Takes what a step leads to. */
public interface Callback {
    /** Hands on the transition the step chose. */
    void next(Object transition);
}
