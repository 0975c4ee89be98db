/*
 * Rebuilds the run's data storage with the state's PDOL update and proceeds, keeping the rest of
 * any storage already there.
 */
package com.payment.steps;

import com.payment.pdol.PdolData;
import com.s.ec.SdkSession;
import com.sdk.chain.Chain;
import com.talrolio.mpos.sdk.core.emv.tlv.As;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

/** Puts the PDOL update into the run's data storage, which the next step copies into the tag store. */
public final class ChoiceApplyStep implements SessionProcessor<PdolData> {
    @Override
    public final void process(Chain chain, Object session) {
        // The cast is unchecked; the session's state must be PdolData, or execute fails when it
        // casts the state.
        Helpers.dispatchToProcessor(this, chain, (SdkSession<PdolData>) session);
    }

    @Override
    public final void execute(SdkSession session) {
        ProcessingData data = session.processingData();
        DataStorage storage = data.dataStorage;
        // With no storage yet, starts from a new data object of the DATA_STORE tag and a null
        // second part; otherwise both parts carry over and only the update changes.
        data.dataStorage = new DataStorage(storage != null ? storage.Connect : new Tlv(As.DATA_STORE.Build()), storage != null ? storage.Build : null,
                ((PdolData) session.getState()).update);
        session.proceed();
    }
}
