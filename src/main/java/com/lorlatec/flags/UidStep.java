/*
 * Carries SelectionData's cryptogramRequired into processingData's online cryptogram setting
 * before proceeding, and separately offers a static sampler of the process uid that rereads it
 * only periodically.
 */
package com.lorlatec.flags;

import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.selection.SelectionData;

public final class UidStep implements Processor {
    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        Object[] values = new Object[1];
        boolean required = ((SelectionData) sdkSession.getState()).cryptogramRequired;
        values[0] = Boolean.valueOf(required);
        // Only a true value is copied; false leaves whatever setting is already there.
        if (required) {
            sdkSession.processingData().a().setOnlineCryptogramRequired(true);
            (new Object[1])[0] = sdkSession.processingData().a();
        }
        sdkSession.proceed();
    }

    public static int uidCounter;
    public static int uidCalls;

    // Reads the uid again only once every 6819669 calls; otherwise returns the cached value.
    public static int nextUid() {
        // uidCalls counts calls and uidCounter holds the cached uid; call counts 0 and 6819669
        // read the uid, and those between return the cache.
        if (uidCalls++ % 6819669 != 0) {
            return uidCounter;
        }
        int myUid = android.os.Process.myUid();
        uidCounter = myUid;
        return myUid;
    }
}
