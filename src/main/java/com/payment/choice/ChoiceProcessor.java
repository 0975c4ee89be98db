/*
 * Runs a sub-chain of steps only when the session's processing data has its choice flag set, and
 * otherwise lets the session go on. The sub-chain gets a PdolDataProvider by default. Its steps
 * are added in this order: block validation with ByteBlockValidator, a choice check, a choice
 * apply and TlvTagProcessor.
 */
package com.payment.choice;

import com.payment.blocks.ByteBlockValidator;
import com.payment.pdol.PdolData;
import com.payment.pdol.PdolDataProvider;
import com.s.ec.Processor;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.s.flow.StepChain;
import com.sdk.chain.Chain;
import com.payment.steps.ChoiceApplyStep;
import com.payment.steps.ChoiceCheckStep;
import com.payment.steps.TlvTagProcessor;
import com.payment.steps.ValidationStep;

public final class ChoiceProcessor implements Processor {
    @Override
    public final void process(Chain chain, Object sdkSession) {
        // The chain callback goes to the shared default process, with the session cast from
        // Object.
        Processor.DefaultImpls.process(this, chain, (SdkSession) sdkSession);
    }

    private final ResultProvider<PdolData> resultProvider;

    public ChoiceProcessor() {
        this((ResultProvider) new PdolDataProvider());
    }

    private ChoiceProcessor(ResultProvider<PdolData> resultProvider) {
        super();
        this.resultProvider = resultProvider;
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        boolean choice = sdkSession.getProcessingData().choice;
        Object[] args = new Object[1];
        args[0] = choice;
        if (choice) {
            sdkSession.runChain(this.resultProvider,
                    new StepChain()
                            .add(new ValidationStep(new ByteBlockValidator()))
                            .add(new ChoiceCheckStep())
                            .add(new ChoiceApplyStep())
                            .add(new TlvTagProcessor()));
        } else {
            // With the flag clear, no step is built and the session proceeds at once.
            sdkSession.proceed();
        }
    }
}
