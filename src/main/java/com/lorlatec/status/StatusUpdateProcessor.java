/*
 * Marks the session's status flags as updated, copies the account data's enabled flag into the
 * eighth bit of the primary flags, then lets the session proceed. The account data comes from a
 * ResponseResult state, such as the one ResponseResultProvider builds. A static cache of the
 * maximum heap size sits beside it.
 */
package com.lorlatec.status;

import com.s.dn.ByteFlagSet;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.response.ResponseResult;
import com.pos.status.StatusFlags;
import com.sdk.chain.Chain;

public final class StatusUpdateProcessor implements Processor {
    public static int callCount;
    public static int maxMemory;

    @Override
    public final void process(Chain chain, Object obj) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) obj);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        Object[] flagArgs = new Object[1];
        Object[] statusArgs = new Object[1];
        StatusFlags statusFlags = sdkSession.processingData().statusFlags();
        statusArgs[0] = statusFlags;
        statusFlags.setUpdated(true);
        boolean enabled = ((ResponseResult) sdkSession.getState()).accountData.isEnabled();
        ByteFlagSet flags = statusFlags.getPrimaryFlags();
        flagArgs[0] = statusFlags;
        flags.set(ByteFlagSet.Bit.EIGHTH, enabled);
        sdkSession.proceed();
    }

    // Re-reads the maximum heap size on the first call and then once every 9436668 calls
    public static int cachedMaxMemory() {
        // i is zero at call counts 0, 9436668, 18873336 and so on; only those calls re-read the
        // value.
        int i = callCount % 9436668;
        callCount++;
        if (i != 0) {
            return maxMemory;
        }
        // maxMemory returns a long, and Math.min caps it at Integer.MAX_VALUE before the cast, so
        // a larger or unlimited heap reads as 2147483647 instead of wrapping.
        return maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
    }
}
