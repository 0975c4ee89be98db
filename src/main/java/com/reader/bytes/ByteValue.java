package com.reader.bytes;

import java.util.Arrays;

/** An immutable run of bytes read from a data object. */
public final class ByteValue {
    private final byte[] bytes;

    private ByteValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteValue fromBytes(byte[] bytes) {
        return new ByteValue(bytes.clone());
    }

    public static ByteValue fromByte(byte b) {
        return new ByteValue(new byte[]{b});
    }

    /**
     * Encoded dispatch: the callers name the target by encoded ids, which are not decoded here, so
     * every call is refused.
     */
    public static Object dispatch(Object[] args, int... ids) {
        throw new UnsupportedOperationException("encoded dispatch is not decoded");
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public int length() {
        return bytes.length;
    }

    /** Bit numbers run from 1 (least significant) to 8. */
    public boolean isBitSet(int byteIndex, int bit) {
        return (bytes[byteIndex] & (1 << (bit - 1))) != 0;
    }

    public ByteValue slice(int from, int to) {
        return new ByteValue(Arrays.copyOfRange(bytes, from, to));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public boolean contentEquals(ByteValue other) {
        return other != null && Arrays.equals(bytes, other.bytes);
    }

    public String toHexString() {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteValue && Arrays.equals(bytes, ((ByteValue) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return toHexString();
    }
}
