/*
 * Turns hex text into bytes through HexUtils.hexToBytes, keeping no state.
 */
package com.sdk.util;

import com.support.util.HexUtils;

/** Hex text to bytes. */
public final class HexConverter {
    private HexConverter() {
    }

    public static byte[] toByteArray(String hex) {
        return HexUtils.hexToBytes(hex);
    }
}
