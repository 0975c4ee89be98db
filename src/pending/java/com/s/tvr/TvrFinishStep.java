package com.s.tvr;

import com.s.chain.Chain;
import com.s.flow.Outcome;
import com.s.flow.OutcomeReporter;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.state.ProcessingState;

public final class TvrFinishStep implements Processor {
    @Override
    public final void run(final Chain chain, final Object obj) {
        Processor.DefaultImpls.run(this, chain, (SdkSession)obj);
    }

    @Override
    public final void process(final SdkSession s) {
        ((ProcessingState) s.getState()).progress.markComplete();
        // Progress is marked complete before CONTINUE is reported. The state must be a
        // ProcessingState, or the cast fails.
        OutcomeReporter.DefaultImpls.report((OutcomeReporter)s, Outcome.CONTINUE, null, false, 6);
    }
}
