package com.zaldanix.util;

/** Upper-case hexadecimal text of bytes. */
public final class Hex {
    private final byte[] bytes;

    private Hex(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Hex of(byte[] bytes) {
        return new Hex(bytes);
    }

    public String asString() {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
