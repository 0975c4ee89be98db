/*
 * Closing step of the TVR chain. It marks the processing state's progress complete and reports a
 * CONTINUE outcome with null and false as the other arguments.
 */
package com.s.tvr;

import com.sdk.chain.Chain;
import com.s.flow.Outcome;
import com.s.flow.OutcomeReporter;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.state.ProcessingState;

public final class TvrFinishStep implements Processor {
    @Override
    public final void process(final Chain chain, final Object obj) {
        // The object is cast to SdkSession, so any other type fails with a ClassCastException.
        Processor.DefaultImpls.process(this, chain, (SdkSession)obj);
    }

    @Override
    public final void execute(final SdkSession s) {
        ((ProcessingState) s.getState()).progress.markComplete();
        ((OutcomeReporter) s).report(Outcome.CONTINUE, null, false);
    }
}
