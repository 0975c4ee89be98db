package com.gardatia.processingoptions;

import com.gardatia.common.Clearable;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import java.util.List;

/** The data objects of a format 2 GET PROCESSING OPTIONS reply. */
public final class ProcessingOptions implements Clearable {
    public final List<Tlv> tlvs;

    public ProcessingOptions(List<Tlv> tlvs) {
        this.tlvs = tlvs;
    }

    @Override
    public void clear() {
        for (Tlv tlv : tlvs) {
            tlv.clear();
        }
    }
}
