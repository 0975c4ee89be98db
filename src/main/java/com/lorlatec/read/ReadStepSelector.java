/*
 * Picks the record-reading step for the session: TerminalReadStep when processingData holds a
 * dataStorage whose Connect TLV has content, DefaultReadStep otherwise, and starts it; execute
 * itself calls neither proceed nor finish.
 */
package com.lorlatec.read;

import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.s.ec.Processor;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

public final class ReadStepSelector implements Processor {
    @Override
    public final void process(Chain chain, Object o) {
        Processor.DefaultImpls.process(this, chain, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        boolean hasData;
        DataStorage dataStorage = sdkSession.processingData().dataStorage;
        // The null check short-circuits, so a missing dataStorage never reaches the content
        // lookup; a storage whose Connect content is null also selects DefaultReadStep.
        if (dataStorage == null || !(dataStorage.Connect.getContent() != null)) {
            hasData = false;
        } else {
            hasData = true;
        }
        (new Object[1])[0] = hasData;
        ReadStep step;
        if (hasData) {
            step = new TerminalReadStep(sdkSession);
        } else {
            step = new DefaultReadStep(sdkSession);
        }
        step.start();
    }
}
