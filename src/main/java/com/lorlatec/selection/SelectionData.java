package com.lorlatec.selection;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/**
 * What the selected application's answer gave the steps after selection: the answer's data
 * object, its proprietary template when the card sent one, the application's data objects, and
 * whether an online cryptogram is required. An empty one stands for no answer.
 */
public final class SelectionData {
    public final Tlv primaryTlv;
    public final Object optionalData;
    public final Tlv applicationTlv;
    public final Tlv dataTlv;
    public final boolean cryptogramRequired;

    public SelectionData(Tlv primaryTlv, Object optionalData, Tlv applicationTlv, Tlv dataTlv, boolean cryptogramRequired) {
        this.primaryTlv = primaryTlv;
        this.optionalData = optionalData;
        this.applicationTlv = applicationTlv;
        this.dataTlv = dataTlv;
        this.cryptogramRequired = cryptogramRequired;
    }

    public SelectionData() {
        this(null, null, null, null, false);
    }
}
