package com.s.flow;

import com.s.workflow.Step;

/** Adds steps in order to the chain it builds. */
public final class ChainBuilder {
    private final StepChain chain = new StepChain();

    public ChainBuilder add(Step step) {
        chain.add(step);
        return this;
    }

    public StepChain build() {
        return chain;
    }
}
