package com.lorlatec.finish;

import com.lorlatec.response.ResponseResult;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

/** Keeps the checked processing-options reply as the run's card response, then goes on. */
public final class FinalStep implements Processor {
    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        sdkSession.processingData().cardResponse = ((ResponseResult) sdkSession.getState()).source;
        sdkSession.proceed();
    }
}
