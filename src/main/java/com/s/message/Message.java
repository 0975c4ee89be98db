package com.s.message;

import com.s.event.Event;
import com.s.state.State;

/** A message between a kernel's modules: what it carries, its routing states and the state it is for. */
public class Message {
    private final Event step;
    private final State params;
    private final State bundle;
    private final State primary;

    public Message(Event step, State params, State bundle, State primary) {
        this.step = step;
        this.params = params;
        this.bundle = bundle;
        this.primary = primary;
    }

    public Event step() {
        return step;
    }

    public State params() {
        return params;
    }

    public State bundle() {
        return bundle;
    }

    /** The state whose handler takes the message. */
    public State primary() {
        return primary;
    }

    /** The state the message comes from. */
    public State getSource() {
        return params;
    }

    /** The state the message goes to. */
    public State getTarget() {
        return bundle;
    }

    /** What the message carries. */
    public Event getPayload() {
        return step;
    }
}
