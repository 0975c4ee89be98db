package com.elvevo.handlers;

import com.s.state.State;

/** The driver service shared by reader flows: the state a flow is entered at. */
public class SharedDriverService {
    private final State entryPoint;

    public SharedDriverService(State entryPoint) {
        this.entryPoint = entryPoint;
    }

    public State entryPoint() {
        return entryPoint;
    }
}
