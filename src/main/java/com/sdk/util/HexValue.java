/*
 * Holds bytes parsed from hex text; parse fills it through HexUtils, and toBytes hands out a fresh
 * copy.
 */
package com.sdk.util;

import com.support.util.HexUtils;

/** Bytes given as hex digits. */
public final class HexValue {
    private final byte[] bytes;

    private HexValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static HexValue parse(String hex) {
        return new HexValue(HexUtils.hexToBytes(hex));
    }

    public byte[] toBytes() {
        // Each call gives a new array, so a caller that changes it leaves the held bytes as they
        // were.
        return bytes.clone();
    }
}
