package com.zaldanix.tlv;

import com.sdk.encoding.Bytes;

import java.util.Arrays;

/** A view of card data bytes that is read piece by piece and wiped once released; a data object's value is one. */
public class Parser extends Bytes {
    protected Parser(byte[] bytes) {
        super(bytes);
    }

    /** Wraps a copy of the bytes, so releasing it leaves the caller's array as it was. */
    public static Parser wrap(byte[] bytes) {
        return new Parser(bytes.clone());
    }

    /** The bytes from index from up to, not including, index to. */
    public Parser slice(int from, int to) {
        if (from < 0 || to > data.length || from > to) {
            throw new IndexOutOfBoundsException("slice " + from + ".." + to + " of " + data.length);
        }
        return new Parser(Arrays.copyOfRange(data, from, to));
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public String toHex() {
        return hexString();
    }

    /** Wipes the held bytes. */
    public void release() {
        Arrays.fill(data, (byte) 0);
    }
}
