package com.sdk.step;

import com.sdk.app.StepContext;
import com.sdk.callback.Callback;
import com.sdk.message.Message;

/** A step applied to a message within its context. */
public interface Step {
    void apply(Message message, StepContext context, Callback callback);
}
