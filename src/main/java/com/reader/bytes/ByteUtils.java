package com.reader.bytes;

public final class ByteUtils {
    private ByteUtils() {
    }

    /** Big-endian unsigned value of the bytes. */
    public static long toLong(byte[] bytes) {
        long result = 0;
        for (byte b : bytes) {
            result = (result << 8) | (b & 0xFF);
        }
        return result;
    }

    /** Compares two ranges as unsigned big-endian numbers: 1 when the first is greater, -1 when smaller, 0 when equal. */
    public static int compare(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        for (int i = 0; i < length; i++) {
            int a = first[firstOffset + i] & 0xFF;
            int b = second[secondOffset + i] & 0xFF;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }
}
