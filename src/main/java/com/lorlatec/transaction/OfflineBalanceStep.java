/*
 * Validates the OFFLINE_BALANCE_FOR_D_PAS TLV held in the ProcessingState against a 6-byte length
 * before letting the chain continue, and separately offers a static sampler of the runtime memory
 * limit that rereads it only periodically.
 */
package com.lorlatec.transaction;

import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.state.ProcessingState;

public final class OfflineBalanceStep implements Processor {
    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        Tlv tlv = ((ProcessingState) sdkSession.getState()).findTlv(As.OFFLINE_BALANCE_FOR_D_PAS.Build());
        byte[] array = tlv.getContent();
        boolean negation = array == null;
        boolean condition = tlv.getLength() == expectedLength;
        Object[] values = new Object[4];
        values[0] = As.OFFLINE_BALANCE_FOR_D_PAS.Build();
        values[1] = Boolean.valueOf(!negation);
        values[2] = Integer.valueOf(tlv.getLength());
        values[3] = Boolean.valueOf(condition);
        // An absent balance passes whatever its length: content null proceeds, content present
        // with length 6 proceeds, and content present with length 5 terminates.
        if (negation || condition) {
            sdkSession.proceed();
        } else {
            // A balance that is present but has the wrong length ends processing.
            sdkSession.terminate();
        }
    }

    private final int expectedLength;

    public OfflineBalanceStep() {
        this.expectedLength = 6;
    }

    public static int maxMemCalls;
    public static int maxMemory;

    // Reads the memory limit again only once every 8608001 calls; otherwise returns the cached value.
    public static int nextMaxMemory() {
        // Call counts 0, 8608001 and 17216002 reread the limit, and the calls between return the
        // cache.
        if (maxMemCalls++ % 8608001 != 0) {
            return maxMemory;
        }
        // Runtime.maxMemory returns a long, Long.MAX_VALUE when there is no limit, so it is
        // clamped to Integer.MAX_VALUE rather than wrapped by the cast.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        OfflineBalanceStep.maxMemory = maxMemory;
        return maxMemory;
    }
}
