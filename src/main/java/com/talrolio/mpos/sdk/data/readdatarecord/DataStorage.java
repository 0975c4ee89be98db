package com.talrolio.mpos.sdk.data.readdatarecord;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;

/**
 * The terminal's data storage for the card: the data object a terminal read sends, the read's
 * flag byte(s), and the values that update the PDOL's data objects.
 */
public final class DataStorage {
    public final Tlv Connect;
    public final byte[] Build;
    public final PdolUpdate pdolUpdate;

    public DataStorage(Tlv Connect, byte[] Build, PdolUpdate pdolUpdate) {
        this.Connect = Connect;
        this.Build = Build;
        this.pdolUpdate = pdolUpdate;
    }
}
