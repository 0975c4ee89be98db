/*
 * Holds the IDLE_STATE state that GetDolModule uses as the wiring's source state.
 */
package com.s.dol;

public final class StateHolder {
    private final String state;
    com.s.state.State machine;


    public StateHolder() {
        state = "IDLE_STATE";
        machine = new com.s.state.State(com.s.state.StateId.create(), state);
    }
}
