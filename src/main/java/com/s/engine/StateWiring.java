package com.s.engine;

import com.s.state.State;
import com.s.step.StepHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/** The handlers of one state machine, by the state whose messages they take. */
public class StateWiring {
    public final State machine;
    private final Map<State, StepHandler> handlers = new LinkedHashMap<>();

    public StateWiring(State machine) {
        this.machine = machine;
    }

    public void addHandler(State state, StepHandler handler) {
        handlers.put(state, handler);
    }

    public StepHandler handlerFor(State state) {
        return handlers.get(state);
    }
}
