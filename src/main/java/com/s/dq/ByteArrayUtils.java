/*
 * Converts byte arrays to hex text, to Latin-1 text, and to numbers read from raw digit bytes or
 * packed decimal nibbles. toHex, encode and format all return the same string through toHexString,
 * and the numeric readers build on splitNibbles.
 */
package com.s.dq;

import java.nio.charset.StandardCharsets;

public final class ByteArrayUtils {
    public static String toHex(byte[] data) {
        return toHexString(data);
    }

    /** The text form of bytes in serialized data: hexadecimal. */
    public static String encode(byte[] data) {
        return toHexString(data);
    }

    public static String format(byte[] data) {
        return toHexString(data);
    }

    /** Decodes bytes of a text data object (alphanumeric special). */
    public static String bytesToString(byte[] data) {
        // ISO-8859-1 maps every byte to exactly one character, so decoding keeps the length.
        return new String(data, StandardCharsets.ISO_8859_1);
    }

    public static String toHexString(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            String hexByte = ByteConversions.toHex(b);
            builder.append(hexByte);
        }
        String hex = builder.toString();

        return hex;
    }

    // Reads the bytes from start to end (inclusive) as decimal digits.
    public static int decimalFromBytes(byte[] data, int start, int end) {
        int result = 0;
        if (start <= end) {
            while (true) {
                int nextPower = result * 10;
                // Each byte counts as its raw value, not as an ASCII digit, so bytes 1, 2, 3 give
                // 123. If start is above end the result is 0, and long ranges overflow int.
                int value = data[start];
                result = nextPower + value;
                if (start == end) {
                    break;
                } else {
                    start++;
                }
            }
        }
        return result;
    }

    public static byte[] splitNibbles(byte[] source) {
        byte[] result = new byte[source.length << 1];
        int index = 0;
        for (byte b : source) {
            // Masking after the shift drops the sign extension of negative bytes, so 0x9A splits
            // into 9 and 10.
            int highNibble = (b >>> 4) & 0x0F;
            int lowNibble = b & 0x0F;
            result[index] = (byte) highNibble;
            result[index + 1] = (byte) lowNibble;
            index += 2;
        }
        return result;
    }

    // Reads each nibble as a decimal digit.
    public static long nibblesToLong(byte[] source) {
        byte[] nibbles = splitNibbles(source);
        long result = 0L;
        for (byte nibble : nibbles) {
            // Example: 0x12 0x34 gives 1234. A nibble above 9 is added as is, so 0x1A gives 20,
            // and more than 18 nibbles can overflow.
            result = result * 10L;
            result = result + (long) nibble;
        }
        return result;
    }

    public static double nibblesToDouble(byte[] source, int decimalPlaces) {
        long longValue = nibblesToLong(source);
        double divisor = Math.pow(10.0, decimalPlaces);
        // Example: bytes 0x01 0x23 0x45 with 2 places give 12345 / 100 = 123.45.
        return longValue / divisor;
    }
}
