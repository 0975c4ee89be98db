/*
 * Runs TVR validation as a sub-chain of the session. Its process method casts the object to a
 * session and hands it to the interface's default processing. execute then runs a validation step
 * for the parser's tag and range, followed by a finish step, with a provider built from the
 * current session state.
 */
package com.s.tvr;

import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;
import com.s.flow.StateResultProvider;
import com.s.flow.StepChain;

import kotlin.ranges.IntRange;

public final class TlvStepRunner implements Processor {
    private final com.talrolio.mpos.sdk.core.emv.tlv.EmvTag tlvParser;
    private final IntRange range;

    public TlvStepRunner(final com.talrolio.mpos.sdk.core.emv.tlv.EmvTag tlvParser, final IntRange range) {
        this.tlvParser = tlvParser;
        this.range = range;
    }

    @Override
    public final void process(final Chain chain, final Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession)obj);
    }

    @Override
    public final void execute(final SdkSession s) {
        s.runChain((ResultProvider)new StateResultProvider(s.getState()), new StepChain().add(new TvrValidationStep(this.tlvParser, this.range))
                .add(new TvrFinishStep()));
    }
}
