package com.s.pipeline;

import com.s.app.AppState;
import com.s.callback.ErrorCallback;
import com.s.message.Message;

/** Answers one kind of message; failures go to the error callback. */
public interface MessageHandler {
    void apply(Message msg, AppState appState, ErrorCallback next);
}
