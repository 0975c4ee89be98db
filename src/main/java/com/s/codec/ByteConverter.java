package com.s.codec;

import com.s.util.LogValue;

/** Turns bytes into the value an event carries. */
public final class ByteConverter {
    private ByteConverter() {
    }

    public static LogValue convert(byte[] bytes) {
        return LogValue.ofBytes(bytes);
    }
}
