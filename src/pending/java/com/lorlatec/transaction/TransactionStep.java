package com.lorlatec.transaction;

import com.lorlatec.chain.Context;
import com.lorlatec.chain.Step;
import com.lorlatec.complete.CompletionStep;
import com.lorlatec.pipeline.Pipeline;
import com.s.ec.Processor;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.lorlatec.prepare.ConnectStep;
import com.lorlatec.ranges.TlvRangeStep;
import com.lorlatec.read.ReadStepSelector;
import com.s.transaction.TransactionFactory;

public final class TransactionStep implements Processor {

    private final TransactionFactory factory;

    @Override
    public final void execute(SdkSession sdkSession) {
        // Runs a nested pipeline in a fixed order: connect, pick and run the record read, check
        // TLV lengths, then complete. Each call builds fresh step instances.
        sdkSession.process((ResultProvider) factory, (Context) new Pipeline().then((Step) new ConnectStep()).then((Step) new ReadStepSelector()).then((Step) new TlvRangeStep()).then((Step) new CompletionStep()));
    }

    @Override
    public final void handle(Context context, Object o) {
        Processor.DefaultImpls.handle(this, context, (SdkSession) o);
    }

    private TransactionStep(TransactionFactory factory) {
        this.factory = factory;
    }

    /**
     * Each instance gets its own new factory.
     */
    public TransactionStep() {
        this(new TransactionFactory());
    }
}
