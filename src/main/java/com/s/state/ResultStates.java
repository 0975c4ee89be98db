package com.s.state;

/** The states a module's results end in: result, error, final, and idle. */
public final class ResultStates {
    public final State resultState = new State(StateId.create(), "RESULT_STATE");
    public final State errorState = new State(StateId.create(), "ERROR_STATE");
    public final State finalState = new State(StateId.create(), "FINAL_STATE");
    public final State idleState = new State(StateId.create(), "IDLE_STATE");
}
