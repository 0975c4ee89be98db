package com.s.data;

import com.support.util.HexUtils;

/** A data object's value that a step keeps: set from another, or reset to empty. */
public final class TagValue {
    private byte[] bytes;

    public TagValue(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The value of the hex text. */
    public static TagValue of(String hex) {
        return new TagValue(HexUtils.hexToBytes(hex));
    }

    public byte[] bytes() {
        return bytes;
    }

    public void set(TagValue other) {
        bytes = other.bytes;
    }

    public void reset() {
        bytes = new byte[0];
    }
}
