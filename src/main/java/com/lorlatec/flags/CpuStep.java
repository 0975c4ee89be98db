/*
 * Resets the choice, even_2 and environments flags of processingData to false and then proceeds; a
 * static sampler separately caches the process CPU time and rereads it only periodically.
 */
package com.lorlatec.flags;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

public final class CpuStep implements Processor {
    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        Object[] values = new Object[3];
        ProcessingData data = sdkSession.processingData();
        data.choice = false;
        data.even_2 = false;
        data.environments = false;
        values[0] = Boolean.valueOf(data.choice);
        values[1] = Boolean.valueOf(data.even_2);
        values[2] = Boolean.valueOf(data.environments);
        sdkSession.proceed();
    }

    public static int cpuCounter;
    public static int cpuValue;

    // Reads the CPU time again only once every 7584039 calls; otherwise returns the cached value.
    public static int nextCpu() {
        // Counting starts at 0, so the first call reads, calls 1 to 7584038 return the cache, and
        // the next read comes at count 7584039.
        if (cpuCounter++ % 7584039 != 0) {
            return cpuValue;
        }
        return cpuValue = (int) android.os.Process.getElapsedCpuTime();
    }
}
