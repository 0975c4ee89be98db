package com.zaldanix.tlv;

import java.util.Arrays;

/** A view of card data bytes that is read piece by piece and wiped once released. */
public final class Parser {
    private final byte[] bytes;

    private Parser(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Wraps a copy of the bytes, so releasing it leaves the caller's array as it was. */
    public static Parser wrap(byte[] bytes) {
        return new Parser(bytes.clone());
    }

    public int length() {
        return bytes.length;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    /** The bytes from index from up to, not including, index to. */
    public Parser slice(int from, int to) {
        if (from < 0 || to > bytes.length || from > to) {
            throw new IndexOutOfBoundsException("slice " + from + ".." + to + " of " + bytes.length);
        }
        return new Parser(Arrays.copyOfRange(bytes, from, to));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    /** Wipes the held bytes. */
    public void release() {
        Arrays.fill(bytes, (byte) 0);
    }
}
