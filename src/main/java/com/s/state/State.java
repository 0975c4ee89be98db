package com.s.state;

/** A state of one of the kernel's state machines: its id and its name. */
public final class State {
    public final StateId id;
    public final String label;

    public State(StateId id, String label) {
        this.id = id;
        this.label = label;
    }

    /** A state with no name. */
    public State(StateId id) {
        this(id, "");
    }

    @Override
    public String toString() {
        return label + "(" + id.value + ")";
    }
}
