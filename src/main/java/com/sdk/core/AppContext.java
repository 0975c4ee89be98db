package com.sdk.core;

import com.sdk.messages.Message;

import java.util.ArrayList;
import java.util.List;

/** The reader app: its model, and the messages its handlers dispatch. */
public class AppContext {
    private final Object model;
    public final List<Message> dispatched = new ArrayList<>();

    public AppContext(Object model) {
        this.model = model;
    }

    public Object model() {
        return model;
    }

    public void dispatch(Message message) {
        dispatched.add(message);
    }
}
