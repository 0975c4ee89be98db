package com.s.machine;

import com.s.engine.StateEngine;
import com.s.kernel.KernelEventContext;
import com.s.state.State;

/** A state machine over the module's context: each message goes to the handler wired to its state. */
public final class DefaultStateMachine extends StateEngine implements StateMachine {
    public DefaultStateMachine(KernelEventContext context, State state) {
        super(context, state);
    }

    @Override
    public void setWiring(StateWiring wiring) {
        addWiring(wiring);
    }
}
