package com.s.fo;

import com.sdk.callbacks.ResultCallback;
import com.sdk.core.Session;
import com.sdk.messages.Message;

/** The step a handler passes the message on to once its own work is done. */
public interface NextHandler {
    void process(Message message, Session state, ResultCallback callback);
}
