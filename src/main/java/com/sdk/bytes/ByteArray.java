package com.sdk.bytes;

import com.elvevo.codec.ElementValue;
import com.sdk.data.HexData;
import com.sdk.encoding.Bytes;
import com.zaldanix.tlv.Parser;
import com.zaldanix.bytes.ByteString;

import java.util.Arrays;

/** Bytes of a card response as the kernel's parsers read them. */
public final class ByteArray extends Parser implements ByteString, ElementValue, HexData {
    private ByteArray(byte[] data) {
        super(data);
    }

    /** Reads the array itself, without a copy. */
    public static ByteArray wrap(byte[] data) {
        return new ByteArray(data);
    }

    /** The number's bytes, most significant first, without leading zero bytes; e.g. 111 gives 6F. */
    public static ByteArray fromInt(int number) {
        return new ByteArray(Bytes.fromTag(number).bytes());
    }

    @Override
    public byte[] toBytes() {
        return data.clone();
    }

    @Override
    public String hex() {
        return hexString();
    }

    @Override
    public String asString() {
        return hexString();
    }

    /** Equal bytes, equal values. */
    @Override
    public boolean equals(Object o) {
        return o instanceof ByteArray && Arrays.equals(data, ((ByteArray) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
