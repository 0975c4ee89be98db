/*
 * Holds the state labelled GetDolData that messages target to reach GetDolHandler.
 */
package com.s.dol;

public final class ServiceConfig {
    private final String label;
    com.s.state.State machine;


    public ServiceConfig() {
        label = "GetDolData";
        machine = new com.s.state.State(com.s.state.StateId.create(), label);
    }
}
