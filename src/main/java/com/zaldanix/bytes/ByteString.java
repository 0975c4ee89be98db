package com.zaldanix.bytes;

import com.support.util.HexUtils;
import com.sdk.bytes.ByteArray;

/** Bytes of a data object as the kernel's steps read them; a data object's value is one. */
public interface ByteString {
    /** A copy of the bytes. */
    byte[] toBytes();

    /** Two upper-case hex digits a byte. */
    String toHex();

    int length();

    byte byteAt(int index);

    static ByteString allocate(int length) {
        return ByteArray.wrap(new byte[length]);
    }

    static ByteString wrap(byte[] bytes) {
        return ByteArray.wrap(bytes);
    }

    static ByteString fromHex(String hex) {
        return ByteArray.wrap(HexUtils.hexToBytes(hex));
    }

    /**
     * Encoded dispatch: the callers name the target by encoded ids, which are not decoded here, so
     * every call is refused.
     */
    static Object dispatch(Object[] args, int... ids) {
        throw new UnsupportedOperationException("encoded dispatch is not decoded");
    }
}
