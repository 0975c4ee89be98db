package com.s.fn;

import com.zaldanix.callbacks.CompletionListener;
import com.zaldanix.messages.ProcessMessage;
import com.zaldanix.pipeline.ResponseHandler;
import com.zaldanix.session.SessionState;

/** The next response handler of a chain; at the chain's end the handling is complete. */
public final class ChainedHandler implements ResponseHandler {
    private final ResponseHandler handler;

    /** handler: the next one, or null at the chain's end. */
    public ChainedHandler(ResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void apply(ProcessMessage message, SessionState session, CompletionListener listener) {
        if (handler != null) {
            handler.apply(message, session, listener);
        } else {
            listener.onComplete();
        }
    }
}
