package com.lorlatec.flags;

import com.lorlatec.chain.Context;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.selection.SelectionData;

public final class EnableIfEmptyStep implements Processor {
    @Override
    public final void handle(Context context, Object o) {
        Processor.DefaultImpls.handle(this, context, (SdkSession) o);
    }

    /**
     * Ends the session when no optional data was selected; any non-null value lets the chain
     * continue.
     */
    @Override
    public final void execute(SdkSession sdkSession) {
        if (((SelectionData) sdkSession.state()).optionalData == null) {
            sdkSession.finish();
        } else {
            sdkSession.next();
        }
    }
}
