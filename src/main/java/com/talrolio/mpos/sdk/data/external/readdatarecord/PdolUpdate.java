package com.talrolio.mpos.sdk.data.external.readdatarecord;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.ArrayList;
import java.util.List;

/** Data objects whose new values go into the PDOL's stored values, in order. */
public final class PdolUpdate {
    private final List<Tlv> tlvs;

    public PdolUpdate(List<Tlv> tlvs) {
        this.tlvs = tlvs;
    }

    public final List<Tlv> export$mpos_sdk_card_reader_offlineRegularRelease() {
        return tlvs;
    }

    /** The tags of the data objects. */
    public final List<String> updatedTags$mpos_sdk_card_reader_offlineRegularRelease() {
        List<String> tags = new ArrayList<>();
        for (Tlv tlv : tlvs) {
            tags.add(tlv.getTag());
        }
        return tags;
    }
}
