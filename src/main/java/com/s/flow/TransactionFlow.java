package com.s.flow;

import com.s.state.State;

/** Where a transaction is: the step its handlers moved it on to. */
public class TransactionFlow {
    private State step;

    public void advance(State next) {
        step = next;
    }

    public State step() {
        return step;
    }
}
