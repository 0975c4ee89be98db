/*
 * Supplies the chain result as a PdolData that pairs the session's getPdol value with a PdolUpdate
 * built from the current tag store's TLV list.
 */
package com.payment.pdol;

import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.s.ec.ResultProvider;
import com.s.ec.SdkSession;

public final class PdolDataProvider implements ResultProvider {
    @Override
    public final Object provide(SdkSession sdkSession) {
        return new PdolData(sdkSession.getProcessingData().getPdol(), new PdolUpdate(sdkSession.getProcessingData().getTagStore().toTlvList()));
    }
}
