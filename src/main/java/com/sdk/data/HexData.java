package com.sdk.data;

import com.sdk.bytes.ByteArray;

import java.util.Arrays;

/** A data object's value read as hex digits; the kernel's {@link ByteArray} is one. */
public interface HexData {
    byte[] bytes();

    int length();

    /** Two upper-case hex digits a byte. */
    String hex();

    /** Whether the other value holds the same bytes. */
    default boolean matches(HexData other) {
        return Arrays.equals(bytes(), other.bytes());
    }

    static HexData of(byte[] bytes) {
        return ByteArray.wrap(bytes);
    }

    /** The one byte as a value, e.g. 0x42 gives "42". */
    static HexData ofByte(byte value) {
        return ByteArray.wrap(new byte[]{value});
    }

    /**
     * Encoded dispatch: the callers name the target by encoded ids, which are not decoded here, so
     * every call is refused.
     */
    static Object dispatch(Object[] args, int... ids) {
        throw new UnsupportedOperationException("encoded dispatch is not decoded");
    }
}
