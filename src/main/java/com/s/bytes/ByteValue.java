package com.s.bytes;

import com.s.util.Bytes;

/** A data object's value bytes. */
public interface ByteValue {
    byte[] getBytes();

    static ByteValue fromHex(String hex) {
        return Bytes.wrap(com.support.util.HexUtils.hexToBytes(hex));
    }

    /** The number's bytes, without leading zero bytes. */
    static ByteValue fromInt(int number) {
        return Bytes.fromInt(number);
    }
}
