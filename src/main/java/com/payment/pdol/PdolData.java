package com.payment.pdol;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;

/** The card's PDOL with the values the terminal holds for its data objects. */
public final class PdolData {
    public final Tlv pdol;
    public final PdolUpdate update;

    public PdolData(Tlv pdol, PdolUpdate update) {
        this.pdol = pdol;
        this.update = update;
    }
}
