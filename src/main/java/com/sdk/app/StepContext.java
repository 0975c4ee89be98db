package com.sdk.app;

/** What a step works on besides the message it is given. */
public interface StepContext {
}
