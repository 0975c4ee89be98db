package com.s.core;

import com.s.message.ProcessMessage;

import java.util.ArrayDeque;
import java.util.Queue;

/** The app as a kernel's tasks see it: the run's data, and the messages the tasks send, in order. */
public class AppContext {
    private final Object dataContext;
    public final Queue<ProcessMessage> sent = new ArrayDeque<>();

    public AppContext(Object dataContext) {
        this.dataContext = dataContext;
    }

    public Object dataContext() {
        return dataContext;
    }

    /** The run's data, as the command handlers name it. */
    public Object stores() {
        return dataContext;
    }

    public void send(ProcessMessage message) {
        sent.add(message);
    }
}
