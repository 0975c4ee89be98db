package com.sdk.callback;

/** Takes what a step leads to. */
public interface Callback {
}
