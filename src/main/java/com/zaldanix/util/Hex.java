/*
 * Holds the given array without copying it and builds the hex text only when asString is called,
 * so later changes to the array show.
 */
package com.zaldanix.util;

import com.s.dq.ByteArrayUtils;

/** Upper-case hexadecimal text of bytes. */
public final class Hex {
    private final byte[] bytes;

    private Hex(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Hex of(byte[] bytes) {
        return new Hex(bytes);
    }

    public String asString() {
        return ByteArrayUtils.toHexString(bytes);
    }
}
