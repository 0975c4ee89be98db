/*
 * Copies updated tag contents from the stored PDOL update into the session's tag store, then lets
 * the session proceed. Tags the store does not already hold are skipped, not added.
 */
package com.payment.steps;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.s.eb.DataObjectList;
import com.s.eb.TaggedValue;
import com.sdk.chain.Chain;

public final class TlvTagProcessor implements Processor {
    @Override
    public final void process(Chain chain, Object sdkSession) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) sdkSession);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        DataStorage dataStorage = sdkSession.getProcessingData().dataStorage;
        // With no data storage nothing is copied, but the session still proceeds below.
        if (dataStorage != null) {
            DataObjectList tagStore = sdkSession.getProcessingData().getTagStore();
            PdolUpdate pdolUpdate = dataStorage.pdolUpdate;
            // Copies each updated tag's content into the matching stored value.
            for (Tlv tlv : pdolUpdate.export$mpos_sdk_card_reader_offlineRegularRelease()) {
                TaggedValue taggedValue = tagStore.findByTag(tlv.getTag());
                if (taggedValue != null) {
                    taggedValue.setContent(tlv.getContent());
                }
            }
            Object[] args = new Object[1];
            args[0] = pdolUpdate.updatedTags$mpos_sdk_card_reader_offlineRegularRelease();
        }
        sdkSession.proceed();
    }
}
