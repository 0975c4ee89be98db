/*
 * Looks up the PAYMENT_ACCOUNT_REFERENCE TLV in the ProcessingState, works out whether it has
 * content and whether its length equals 29, and proceeds in every case, so neither result changes
 * the flow.
 */
package com.lorlatec.transaction;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.state.ProcessingState;

public final class LengthCheckStep implements Processor {
    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        // findTlv must return a non-null Tlv, since its content and length are read without a
        // check.
        Tlv tlv = ((ProcessingState) sdkSession.getState()).findTlv(As.PAYMENT_ACCOUNT_REFERENCE.Build());
        boolean negation = tlv.getContent() == null;
        boolean condition = tlv.getLength() == expectedLength;
        Object[] values = new Object[4];
        values[0] = As.PAYMENT_ACCOUNT_REFERENCE.Build();
        values[1] = Boolean.valueOf(!negation);
        values[2] = Integer.valueOf(tlv.getLength());
        values[3] = Boolean.valueOf(condition);
        sdkSession.proceed();
    }

    private final int expectedLength;

    public LengthCheckStep() {
        this.expectedLength = 29;
    }
}
