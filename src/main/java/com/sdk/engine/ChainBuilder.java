package com.sdk.engine;

import com.s.flow.StepChain;
import com.sdk.chain.Step;

/** Builds a chain that runs the given step. */
public final class ChainBuilder {
    public StepChain build(Step step) {
        return new StepChain().add(step);
    }
}
