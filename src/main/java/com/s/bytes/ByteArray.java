/*
 * append replaces the held array with a longer copy each time. of(byte[]) and toByteArray clone,
 * so callers never hold the internal array.
 */
package com.s.bytes;

import com.s.dq.ByteArrayUtils;

import java.util.Arrays;

/** Bytes that grow as they are appended to. */
public final class ByteArray {
    private byte[] data;

    private ByteArray(byte[] data) {
        this.data = data;
    }

    public static ByteArray of(byte[] data) {
        return new ByteArray(data != null ? data.clone() : new byte[0]);
    }

    /** Zero bytes of the given length. */
    public static ByteArray of(int length) {
        return new ByteArray(new byte[length]);
    }

    public void append(byte[] more) {
        // With 2 bytes held and 3 appended, copyOf gives 5 bytes whose last 3 are zero, then
        // arraycopy fills them from index 2 on.
        byte[] joined = Arrays.copyOf(data, data.length + more.length);
        System.arraycopy(more, 0, joined, data.length, more.length);
        data = joined;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public String toHexString() {
        return ByteArrayUtils.toHexString(data);
    }
}
