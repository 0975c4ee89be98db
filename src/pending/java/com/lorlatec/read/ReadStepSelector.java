package com.lorlatec.read;

import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.lorlatec.chain.Context;
import com.s.ec.Processor;
import com.s.ec.SdkSession;

public final class ReadStepSelector implements Processor {
    @Override
    public final void handle(Context context, Object o) {
        Processor.DefaultImpls.handle(this, context, (SdkSession) o);
    }

    @Override
    public final void execute(SdkSession sdkSession) {
        boolean hasData;
        DataStorage dataStorage = sdkSession.processingData().Connect_2;
        // A terminal read is chosen only when storage exists and its Connect TLV has content.
        // Otherwise the default read runs.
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
        // The chosen step takes over from here. This step does not call next itself.
        step.start();
    }
}
