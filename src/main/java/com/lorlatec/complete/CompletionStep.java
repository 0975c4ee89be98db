package com.lorlatec.complete;

import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

/** Ends the transaction's card exchange: the run sends the card no more commands, and goes on with what was read. */
public final class CompletionStep implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        sdkSession.halt();
        sdkSession.proceed();
    }
}
