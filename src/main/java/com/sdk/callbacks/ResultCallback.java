package com.sdk.callbacks;

/** Takes a step's outcome. */
public interface ResultCallback {
    void deliver(Object outcome);
}
