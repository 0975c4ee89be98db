/*
 * Drives one kernel's state machine. The kernel registers states by identifier, transitions and a
 * completion task. handle runs the current state's task for a message's event and passes the
 * connection data and this machine, so the task can call moveTo or complete. Once complete is
 * called, handle ignores every later message.
 */
package com.s.state;

import com.s.core.ConnectionData;
import com.s.ids.Identifier;
import com.s.message.ProcessMessage;
import com.s.task.CompletionTask;
import com.s.task.Task;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The state machine of one kernel over its data. */
public class StateMachineBuilder implements StateBuilder {
    private final ConnectionData connectionData;
    public final Identifier name;
    private final Map<Identifier, State> states = new HashMap<>();
    /**
     * Each transition is kept as the string "from->to", built from the identifiers' toString, so
     * moveTo must build the key the same way.
     */
    private final Set<String> transitions = new HashSet<>();
    private CompletionTask completionTask;
    private State current;
    private boolean complete;

    public StateMachineBuilder(ConnectionData connectionData, Identifier name) {
        this.connectionData = connectionData;
        this.name = name;
    }

    @Override
    public void setInitialState(State state) {
        addState(state);
        current = state;
    }

    @Override
    public void addState(State state) {
        // A state with the same identifier replaces the earlier one; states made without an
        // identifier all share the null key.
        states.put(state.identifier, state);
    }

    @Override
    public void addTransition(Identifier from, Identifier to) {
        transitions.add(from + "->" + to);
    }

    @Override
    public void setCompletionTask(CompletionTask task) {
        completionTask = task;
    }

    @Override
    public void moveTo(Identifier state) {
        // Does nothing in three cases: before an initial state is set, for an undeclared
        // transition, or toward an unregistered state.
        if (current != null && transitions.contains(current.identifier + "->" + state) && states.containsKey(state)) {
            current = states.get(state);
        }
    }

    /** The state the machine is in. */
    public State current() {
        return current;
    }

    public boolean isComplete() {
        return complete;
    }

    @Override
    public void handle(ProcessMessage message) {
        // A message whose event has no task in the current state is dropped.
        Task task = complete || current == null ? null : current.taskFor(message.event);
        if (task != null) {
            task.execute(message, connectionData, this);
        }
    }

    @Override
    public void complete(ProcessMessage message) {
        // The flag is set before the completion task runs, so anything that task triggers through
        // handle is ignored.
        complete = true;
        if (completionTask != null) {
            completionTask.execute(message, connectionData, this);
        }
    }
}
