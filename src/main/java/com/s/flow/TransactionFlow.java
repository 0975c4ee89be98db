package com.s.flow;

import com.s.state.State;

/** Where a transaction is: the step its handlers moved it on to, and whether it is over. */
public class TransactionFlow {
    private State step;
    private boolean finished;

    public void advance(State next) {
        step = next;
    }

    /** The transaction is over. */
    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public State step() {
        return step;
    }
}
