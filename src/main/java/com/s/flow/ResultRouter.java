package com.s.flow;

import com.s.app.Connector;
import com.s.output.OutputHandler;
import com.s.state.ResultStates;
import com.s.state.State;

/** Hands the results of a module's result, error and final states to its connector; others stay inside. */
public final class ResultRouter implements OutputHandler {
    private final ResultStates states;
    private final Connector connector;

    public ResultRouter(ResultStates states, Connector connector) {
        this.states = states;
        this.connector = connector;
    }

    @Override
    public void output(State state, Object result) {
        if (state == states.resultState || state == states.errorState || state == states.finalState) {
            connector.deliver(state, result);
        }
    }
}
