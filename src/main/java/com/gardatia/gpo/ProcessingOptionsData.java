/*
 * Wraps the TLV list parsed from a processing-options reply. toString prints the list, and clear
 * calls clear on each element in list order.
 */
package com.gardatia.gpo;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.common.Clearable;

import java.util.List;

public final class ProcessingOptionsData implements Clearable {
    public final List<Tlv> tlvs;

    public ProcessingOptionsData(List<Tlv> list) {
        this.tlvs = list;
    }

    @Override
    public final String toString() {
        return this.tlvs.toString();
    }

    @Override
    public final void clear() {
        for (Tlv clear : this.tlvs) {
            clear.clear();
        }
    }
}
