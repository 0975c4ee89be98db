package com.sdk.encoding;

/** A fixed run of bytes that a TLV reader fills and reads. */
public class Bytes {
    protected final byte[] data;

    protected Bytes(byte[] data) {
        this.data = data;
    }

    public static Bytes allocate(int length) {
        return new Bytes(new byte[length]);
    }

    /** The tag's own bytes, most significant first, without leading zero bytes; e.g. 9F02 gives two. */
    public static Bytes fromTag(int tag) {
        return new Bytes(TlvCodec.minimalBytes(tag));
    }

    public byte[] bytes() {
        return data;
    }

    public int length() {
        return data.length;
    }

    public byte byteAt(int index) {
        return data[index];
    }

    /** Copies length bytes of source, from sourceOffset on, into these bytes at offset. */
    public void copyFrom(int offset, byte[] source, int sourceOffset, int length) {
        System.arraycopy(source, sourceOffset, data, offset, length);
    }
}
