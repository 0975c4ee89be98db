package com.sdk.pipeline;

import com.sdk.callbacks.ResultCallback;
import com.sdk.core.Session;
import com.sdk.messages.Message;

/** Handles one message of the reader's flow. */
public interface Handler {
    void handle(Message message, Session state, ResultCallback callback);
}
