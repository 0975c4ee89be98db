package com.s.kernel;

import com.s.message.Message;

import java.util.ArrayDeque;
import java.util.Queue;

/** The kernel's side of the app: its flow, and the messages its handlers dispatch, in order. */
public class AppContext {
    private final Object flow;
    public final Queue<Message> dispatched = new ArrayDeque<>();

    public AppContext(Object flow) {
        this.flow = flow;
    }

    public Object getFlow() {
        return flow;
    }

    public void dispatch(Message message) {
        dispatched.add(message);
    }
}
