/*
 * Reads whether the session's service is available as one step of a processing chain, then passes
 * control on with proceed. A static helper returns a free-memory figure cached in shared static
 * counters.
 */
package com.s.availability;

import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

public final class AvailabilityLogProcessor implements Processor {
    @Override
    public final void process(Chain chain, Object t) {
        // The cast makes any item that is not an SdkSession fail with ClassCastException before
        // the default processing runs.
        Processor.DefaultImpls.process(this, chain, (SdkSession) t);
    }

    @Override
    public final void execute(SdkSession session) {
        Object[] array = new Object[1];
        array[0] = session.getData().service.isAvailable();
        session.proceed();
    }


    public static int nth;
    public static int saved;

    // Refreshes the cached free memory value only once every 5673508 calls.
    public static int getCurrentProcessPriority() {
        // nth starts at 0, so the first call refreshes; the int cast keeps only the low 32 bits of
        // the byte count.
        int k = nth % 5673508;
        nth += 1;
        switch (k) {
            case 0:
                saved = (int) Runtime.getRuntime().freeMemory();
        }
        return saved;
    }
}
