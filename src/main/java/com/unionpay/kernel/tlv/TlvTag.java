package com.unionpay.kernel.tlv;

/** One tag and its length from a tag-and-length list (a DOL): no value. */
public class TlvTag implements TlvEntry {
    public final String tag;
    public final short length;

    public TlvTag(String tag, short length) {
        this.tag = tag;
        this.length = length;
    }
}
