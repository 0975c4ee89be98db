package com.lorlatec.transaction;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.chain.Context;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.processing.ProcessingState;

public final class LengthCheckStep implements Processor {
    @Override
    public final void handle(Context context, Object o) {
        Processor.DefaultImpls.handle(this, context, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        // Assumes findTlv returns a TLV object for this tag. Its content may still be null.
        Tlv tlv = ((ProcessingState) sdkSession.state()).findTlv(As.PAYMENT_ACCOUNT_REFERENCE.Build());
        boolean negation = tlv.getContent() == null;
        // The length result is only recorded. A mismatch does not stop the chain here.
        boolean condition = tlv.getLength() == expectedLength;
        Object[] values = new Object[4];
        values[0] = As.PAYMENT_ACCOUNT_REFERENCE.Build();
        values[1] = Boolean.valueOf(!negation);
        values[2] = Integer.valueOf(tlv.getLength());
        values[3] = Boolean.valueOf(condition);
        sdkSession.next();
    }

    private final int expectedLength;

    public LengthCheckStep() {
        // Compared with tlv.getLength().
        this.expectedLength = 29;
    }
}
