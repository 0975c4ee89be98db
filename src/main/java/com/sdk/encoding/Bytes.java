package com.sdk.encoding;

import com.s.dq.ByteArrayUtils;

/** A fixed run of bytes that a TLV reader fills and reads. */
public class Bytes extends com.s.util.Bytes {
    protected final byte[] data;

    protected Bytes(byte[] data) {
        super(data);
        this.data = data;
    }

    /** The bytes themselves, not a copy. */
    public static Bytes of(byte[] data) {
        return new Bytes(data);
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

    /** Two upper-case hex digits a byte. */
    public String hexString() {
        return ByteArrayUtils.toHexString(data);
    }

    /** One character a byte, as US-ASCII reads it. */
    public String asciiString() {
        return new String(data, java.nio.charset.StandardCharsets.US_ASCII);
    }

    public byte byteAt(int index) {
        return data[index];
    }

    /** Copies length bytes of source, from sourceOffset on, into these bytes at offset. */
    public void copyFrom(int offset, byte[] source, int sourceOffset, int length) {
        System.arraycopy(source, sourceOffset, data, offset, length);
    }
}
