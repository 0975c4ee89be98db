package com.payment.steps;

import com.payment.pdol.PdolData;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;

/** Goes on only when there are values to update the PDOL's data objects with; otherwise the choice is dropped. */
public final class ChoiceCheckStep implements SessionProcessor<PdolData> {
    @Override
    public final void process(Chain chain, Object session) {
        Helpers.dispatchToProcessor(this, chain, (SdkSession<PdolData>) session);
    }

    @Override
    public final void execute(SdkSession session) {
        PdolData data = (PdolData) session.getState();
        if (data.update != null && !data.update.updatedTags$mpos_sdk_card_reader_offlineRegularRelease().isEmpty()) {
            session.proceed();
        } else {
            Helpers.resetChoice(session);
        }
    }
}
