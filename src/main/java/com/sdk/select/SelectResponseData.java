package com.sdk.select;

import com.s.p.FciTemplate;

/** A SELECT reply's content: its FCI template, or null when the reply held none. */
public final class SelectResponseData {
    public final FciTemplate<?> fciTemplate;

    public SelectResponseData(FciTemplate<?> fciTemplate) {
        this.fciTemplate = fciTemplate;
    }

    @Override
    public String toString() {
        return "SelectResponseData(fciTemplate=" + fciTemplate + ")";
    }
}
