/*
 * Gates the chain on the SelectionData state: a null optionalData calls finish on the session, and
 * any other value proceeds.
 */
package com.lorlatec.flags;

import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.selection.SelectionData;

public final class EnableIfEmptyStep implements Processor {
    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        // getState must hold a SelectionData, or the cast throws ClassCastException.
        if (((SelectionData) sdkSession.getState()).optionalData == null) {
            sdkSession.finish();
        } else {
            sdkSession.proceed();
        }
    }
}
