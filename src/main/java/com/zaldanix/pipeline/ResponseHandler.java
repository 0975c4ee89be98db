package com.zaldanix.pipeline;

import com.zaldanix.callbacks.CompletionListener;
import com.zaldanix.messages.ProcessMessage;
import com.zaldanix.session.SessionState;

/** Handles the card's response to a kernel command, ending the run or handing on. */
public interface ResponseHandler {
    void apply(ProcessMessage message, SessionState session, CompletionListener listener);
}
