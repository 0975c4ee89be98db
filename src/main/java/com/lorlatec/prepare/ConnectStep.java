/*
 * Calls Connect on the session's processingData and then proceeds; TransactionStep places it first
 * in its nested chain, ahead of record reading.
 */
package com.lorlatec.prepare;

import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

public final class ConnectStep implements Processor {

    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        sdkSession.processingData().Connect();
        sdkSession.proceed();
    }
}
