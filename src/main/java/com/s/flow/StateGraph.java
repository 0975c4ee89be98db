/*
 * Holds a machine's states in the order they were added, duplicates included; states() returns the
 * live list, not a copy.
 */
package com.s.flow;

import com.s.state.State;

import java.util.ArrayList;
import java.util.List;

/** The states of a module's machine. */
public final class StateGraph {
    private final List<State> states = new ArrayList<>();

    public void add(State state) {
        states.add(state);
    }

    public List<State> states() {
        return states;
    }
}
