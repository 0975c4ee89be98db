package com.lorlatec.gporesponse;

import com.lorlatec.card.CardResponse;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.pipeline.Pipeline;

/**
 * A successful card response finishes the pipeline, and any other response proceeds to the next
 * step.
 */
public final class ResponseStatusProcessor implements Processor {
    public static int totalMemory;
    public static int callCount;

    @Override
    public final void execute(Pipeline pipeline, Object obj) {
        Processor.DefaultImpls.execute(this, pipeline, (SdkSession) obj);
    }

    @Override
    public final void process(SdkSession sdkSession) {
        Object[] statusArgs = new Object[1];
        boolean successful = ((CardResponse) sdkSession.result()).isSuccessful();
        statusArgs[0] = successful;
        if (successful) {
            sdkSession.finish();
        } else {
            sdkSession.proceed();
        }
    }

    // Re-reads the total heap size on the first call and then once every 9753965 calls
    public static int cachedTotalMemory() {
        // This counts the same way as the max-memory cache: call 0 refreshes, and the next 9753964
        // calls reuse the stored value.
        int i = callCount % 9753965;
        callCount++;
        if (i != 0) {
            return totalMemory;
        }
        return totalMemory = (int) Runtime.getRuntime().totalMemory();
    }
}
