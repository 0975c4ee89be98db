package com.gardatia.selection;

import com.s.p.FciTemplate;
import com.s.p.SdkContext;

/** The reply to a SELECT: its FCI template, or null when the card gave none. */
public final class SelectResult {
    public final FciTemplate<SdkContext> fciData;

    public SelectResult(FciTemplate<SdkContext> fciData) {
        this.fciData = fciData;
    }
}
