/*
 * Static helpers that pull single bytes out of ints and longs, lay an int out as four big-endian
 * bytes, and print byte arrays as uppercase hex.
 */
package ca.dalrerix.agnos.impl.ola.utils;

public final class ByteHelper {

    public static final ByteHelper INSTANCE = new ByteHelper();

    private ByteHelper() {
    }

    /**
     * byte_pos 0 is the least significant byte, so extractByteFromInt(0x12345678, 1) gives 0x56.
     * Java masks the shift count, so for an int, pos 4 shifts by 0 and acts like pos 0.
     */
    public static byte extractByteFromLong(long src, int byte_pos) {
        return (byte)((src >>> (byte_pos*8)) & 0xFF);
    }

    public static byte extractByteFromInt(int src, int byte_pos) {
        return (byte)((src >>> (byte_pos*8)) & 0xFF);
    }

    /**
     * Most significant byte first: 0x12345678 becomes {0x12, 0x34, 0x56, 0x78}.
     */
    public static byte[] extract_4bytes_fromInt_BE(int d) {
        return new byte[] {
            extractByteFromInt(d, 3),
            extractByteFromInt(d, 2),
            extractByteFromInt(d, 1),
            extractByteFromInt(d, 0),
        };
    }

    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Each byte gives two characters, high nibble first. {0x0A, 0xFF} gives "0AFF", or "0x0AFF"
     * with the prefix.
     */
    public static String bytesToHexString(boolean use_0x_prefix, byte[] bytes) {
        char[] hexChars = new char[bytes.length*2];
        int i = 0;
        for (byte b : bytes) {
            int v = b & 0xFF;
            hexChars[i*2] = HEX_ARRAY[v >>> 4];
            hexChars[i*2+1] = HEX_ARRAY[v & 0x0F];
            i++;
        }
        return (use_0x_prefix ? "0x" : "")+new String(hexChars);
    }
}
