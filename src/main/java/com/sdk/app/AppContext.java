package com.sdk.app;

import com.sdk.message.Message;

import java.util.ArrayDeque;
import java.util.Queue;

/** The application the steps run in: it holds their services and takes the messages they dispatch, in order. */
public class AppContext {
    private final Queue<Message> dispatched = new ArrayDeque<>();
    private final Object services;

    public AppContext() {
        this(null);
    }

    public AppContext(Object services) {
        this.services = services;
    }

    /** The services the application gives its steps. */
    public Object services() {
        return services;
    }

    public void dispatch(Message message) {
        dispatched.add(message);
    }

    /** The next dispatched message not yet taken, or null. */
    public Message poll() {
        return dispatched.poll();
    }
}
