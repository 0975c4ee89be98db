/*
 * Replaces the running session's chain with a nested chain of two steps: a fixed initial step,
 * then an inline step that gathers the session data's choice, even_2 and environments values and
 * calls proceed. Both steps are created once per processor instance and reused on every execution.
 */
package com.s.chain;

import com.s.flow.ChainBuilder;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;
import com.s.workflow.Step;

public final class NestedChainProcessor implements Processor {
    private final NestedChainProcessor$InitialStep initialHandler = new NestedChainProcessor$InitialStep();
    /**
     * Inline step that reads three session fields into a local array and moves on without changing
     * the session.
     */
    private final Processor handler = new Processor() {
        @Override
        public final void process(Chain chain, Object t) {
            Processor.DefaultImpls.process(this, chain, (SdkSession) t);
        }


        @Override
        public final void execute(SdkSession session) {
            // collected for diagnostics only
            Object[] logged = {session.getData().choice, session.getData().even_2, session.getData().environments};
            session.proceed();
        }
    };
    private final NestedChainProcessor$ExtraStep extraHandler = new NestedChainProcessor$ExtraStep();


    @Override
    public final void process(Chain chain, Object t) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) t);
    }

    /**
     * Runs the initial step and then the logging step as a nested chain.
     */
    @Override
    public final void execute(final SdkSession session) {
        // Unlike the inline step, execute does not call proceed itself; it only hands the built
        // chain to the session.
        session.setChain(
            new ChainBuilder()
                .add((Step) this.initialHandler)
                .add((Step) this.handler));
    }
}
