/*
 * Routes a processing-options response by its success flag: a successful response finishes the
 * session and an unsuccessful one proceeds to the next step, which in ProcessingStep is
 * GpoErrorProcessor. It also holds a heap-size cache in two static fields shared by every caller.
 */
package com.lorlatec.gporesponse;

import com.gardatia.gpo.ProcessingOptionsResponse;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

public final class ResponseStatusProcessor implements Processor {
    public static int totalMemory;
    public static int callCount;

    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        Object[] statusArgs = new Object[1];
        boolean successful = ((ProcessingOptionsResponse) sdkSession.getState()).isSuccessful();
        statusArgs[0] = successful;
        if (successful) {
            sdkSession.finish();
        } else {
            sdkSession.proceed();
        }
    }

    // Re-reads the total heap size on the first call and then once every 9753965 calls
    public static int cachedTotalMemory() {
        // i is zero at call counts 0, 9753965, 19507930 and so on; only those calls refresh the
        // cache, and every other call returns the stored value.
        int i = callCount % 9753965;
        callCount++;
        if (i != 0) {
            return totalMemory;
        }
        return totalMemory = (int) Runtime.getRuntime().totalMemory();
    }
}
