package com.s.machine;

import com.s.state.State;
import com.s.step.StepHandler;

import java.util.Collection;

/** The handlers of a state machine's states, over the states of its graph. */
public final class StateWiring extends com.s.engine.StateWiring {
    public final Collection<State> states;

    public StateWiring(Collection<State> states) {
        super(null);
        this.states = states;
    }

    public void add(State state, StepHandler handler) {
        addHandler(state, handler);
    }
}
