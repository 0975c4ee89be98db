package com.lorlatec.odachecks;

import com.s.dn.ByteFlagSet;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

/** On the full ODA path: marks offline data authentication performed (TSI byte 1, bit 8). */
public final class OdaStateCheck implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        sdkSession.processingData().getStatusRepository().firstByteFlags.set(ByteFlagSet.Bit.EIGHTH, true);
        sdkSession.proceed();
    }
}
