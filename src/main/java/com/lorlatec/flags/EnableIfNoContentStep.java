/*
 * Gates the chain on SelectionData's primaryTlv: the session finishes when there is no usable
 * content and proceeds otherwise.
 */
package com.lorlatec.flags;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.chain.Chain;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.lorlatec.selection.SelectionData;

public final class EnableIfNoContentStep implements Processor {
    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        Tlv tlv = ((SelectionData) sdkSession.getState()).primaryTlv;
        // A missing primaryTlv and a primaryTlv with null content both lead to finish.
        if ((tlv != null ? tlv.getContent() : null) == null) {
            sdkSession.finish();
        } else {
            sdkSession.proceed();
        }
    }
}
