package com.s.state;

import com.s.ids.Identifier;
import com.s.task.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * A state of one of the kernel's state machines: its id and its name; a kernel's state also has
 * an identifier and the task it runs for each event.
 */
public final class State {
    public final StateId id;
    public final String label;
    public final Identifier identifier;
    private final Map<Identifier, Task> tasks = new HashMap<>();

    public State(StateId id, String label) {
        this.id = id;
        this.label = label;
        this.identifier = null;
    }

    public State(Identifier identifier) {
        this.id = StateId.create();
        this.label = identifier.name;
        this.identifier = identifier;
    }

    /** Runs the task when the event arrives in this state. */
    public void on(Identifier event, Task task) {
        tasks.put(event, task);
    }

    public Task taskFor(Identifier event) {
        return tasks.get(event);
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
