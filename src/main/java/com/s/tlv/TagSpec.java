package com.s.tlv;

/** What a data object's entry declares: its length. */
public final class TagSpec {
    public final int length;

    public TagSpec(int length) {
        this.length = length;
    }
}
