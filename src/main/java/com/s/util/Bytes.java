package com.s.util;

import com.s.dq.ByteArrayUtils;

/** Bytes shown in a log line. */
public final class Bytes {
    private final byte[] bytes;

    private Bytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Bytes wrap(byte[] bytes) {
        return new Bytes(bytes);
    }

    public String toHexString() {
        return ByteArrayUtils.toHexString(bytes);
    }
}
