package com.lorlatec.prepare;

import com.lorlatec.chain.Context;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

public final class ConnectStep implements Processor {

    @Override
    public final void handle(Context context, Object o) {
        Processor.DefaultImpls.handle(this, context, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        // Connect runs before next, so later steps in the chain see its effect on the processing
        // data.
        sdkSession.processingData().Connect();
        sdkSession.next();
    }
}
