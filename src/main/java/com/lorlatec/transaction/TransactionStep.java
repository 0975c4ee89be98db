/*
 * Runs the transaction stage as a nested chain whose results come from a TransactionFactory:
 * ConnectStep, ReadStepSelector, TlvRangeStep and CompletionStep, in that order.
 */
package com.lorlatec.transaction;

import com.lorlatec.complete.CompletionStep;
import com.s.ec.Processor;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.lorlatec.prepare.ConnectStep;
import com.lorlatec.ranges.TlvRangeStep;
import com.lorlatec.read.ReadStepSelector;
import com.s.transaction.TransactionFactory;
import com.s.flow.StepChain;
import com.sdk.chain.Chain;

public final class TransactionStep implements Processor {

    private final TransactionFactory factory;

    @Override
    public final void execute(SdkSession sdkSession) {
        // Order matters: TlvRangeStep terminates the session if processingData holds no response
        // Apdu when it runs.
        sdkSession.runChain((ResultProvider) factory, new StepChain().add(new ConnectStep()).add(new ReadStepSelector()).add(new TlvRangeStep()).add(new CompletionStep()));
    }

    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    private TransactionStep(TransactionFactory factory) {
        this.factory = factory;
    }

    /**
     * Each instance built this way gets its own new TransactionFactory.
     */
    public TransactionStep() {
        this(new TransactionFactory());
    }
}
