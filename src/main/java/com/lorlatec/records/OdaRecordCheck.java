package com.lorlatec.records;

import com.s.dn.ByteFlagSet;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

/** Without the records for offline data authentication, marks ICC data missing (TVR byte 1, bit 6). */
public final class OdaRecordCheck implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        if (sdkSession.processingData().offlineAuthData() == null) {
            sdkSession.processingData().getTerminalDataRepository().firstByteFlags.set(ByteFlagSet.Bit.SIXTH, true);
        }
        sdkSession.proceed();
    }
}
