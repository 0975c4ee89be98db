package com.s.convert;

/** Byte conversions. */
public final class ByteConvert {
    private ByteConvert() {
    }

    /** The byte as an unsigned value. */
    public static int toInt(byte b) {
        return b & 0xFF;
    }
}
