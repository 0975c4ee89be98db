/*
 * Keeps a private copy of the value: the constructor clones its input and value() returns a fresh
 * copy, so only subclasses change the bytes.
 */
package com.reader.data;

import com.reader.bytes.ByteValue;

/** A data object of the kernel: its tag and its value. */
public class DataObject {
    public final int tag;
    protected byte[] bytes;

    public DataObject(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes.clone();
    }

    public ByteValue value() {
        return ByteValue.fromBytes(bytes);
    }

    protected final boolean bit(int byteIndex, int mask) {
        return byteIndex < bytes.length && (bytes[byteIndex] & mask) != 0;
    }

    /**
     * No length check here, unlike bit: the index must lie within the value.
     */
    protected final void setBit(int byteIndex, int mask) {
        bytes[byteIndex] |= (byte) mask;
    }
}
