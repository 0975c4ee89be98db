/*
 * Wraps TAC data as a logged TLV; logging renders its data bytes, and passes null to LogValue when
 * no TAC data is held.
 */
package com.s.payload;

import com.s.crypto.TacData;
import com.s.tlv.LoggedTlv;
import com.s.util.LogValue;

/** Carries the data a TAC initialisation returned. */
public final class TacDataHolder extends LoggedTlv {
    public final TacData tacData;

    public TacDataHolder(TacData tacData) {
        this.tacData = tacData;
    }

    @Override
    public void log() {
        LogValue.ofBytes(tacData == null ? null : tacData.data).render();
    }
}
