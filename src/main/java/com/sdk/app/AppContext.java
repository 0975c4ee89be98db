package com.sdk.app;

import com.sdk.message.Message;

import java.util.ArrayDeque;
import java.util.Queue;

/** The application the steps run in: it takes the messages they dispatch, in order. */
public class AppContext {
    private final Queue<Message> dispatched = new ArrayDeque<>();

    public void dispatch(Message message) {
        dispatched.add(message);
    }

    /** The next dispatched message not yet taken, or null. */
    public Message poll() {
        return dispatched.poll();
    }
}
