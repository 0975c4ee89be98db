package com.s.util;

import com.s.dq.ByteArrayUtils;

/** Bytes shown in a log line, and the bytes the kernel's data objects hold. */
public class Bytes implements com.s.bytes.ByteValue {
    private final byte[] bytes;

    protected Bytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Bytes wrap(byte[] bytes) {
        return new Bytes(bytes);
    }

    public static Bytes allocate(int length) {
        return new Bytes(new byte[length]);
    }

    /** The number's bytes, most significant first, without leading zero bytes. */
    public static Bytes fromInt(int number) {
        return new Bytes(com.sdk.encoding.Bytes.fromTag(number).bytes());
    }

    /**
     * The obfuscated callers reach a hidden member through this by encoded ids; nothing resolves
     * them, so the call is refused.
     */
    public static Object invoke(Object[] operands, int id, int lead, int filler, int key, int mask, int tail) {
        throw new UnsupportedOperationException("hidden members are not resolved");
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    public int length() {
        return bytes.length;
    }

    public boolean isEmpty() {
        return bytes.length == 0;
    }

    public String toHexString() {
        return ByteArrayUtils.toHexString(bytes);
    }

    public String toHex() {
        return toHexString();
    }
}
