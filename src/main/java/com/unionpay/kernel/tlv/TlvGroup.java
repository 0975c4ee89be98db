/*
 * Pairs a list of TLV entries with a flag marking whether they form a constructed value.
 */
package com.unionpay.kernel.tlv;

import java.util.List;

public class TlvGroup {
    public List<TlvEntry> entries;
    public boolean constructed = false;

    public TlvGroup(List<TlvEntry> entries, boolean constructed) {
        this.entries = entries;
        this.constructed = constructed;
    }
}
