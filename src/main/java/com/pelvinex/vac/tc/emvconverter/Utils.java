package com.pelvinex.vac.tc.emvconverter;

import com.s.dq.ByteArrayUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/** Tag names as hex text, hex text of values, array copies and TLV encoding. */
public final class Utils {
    private Utils() {
    }

    /** A tag's two bytes as four upper-case hex digits, e.g. 0x9F02 as "9F02". */
    public static String shortToString(short value) {
        return String.format("%04X", value & 0xFFFF);
    }

    /** Drops leading "00" bytes of a hex string, keeping at least one byte: "009C" becomes "9C". */
    public static String trimLeadingZero(String hex) {
        String trimmed = hex;
        while (trimmed.length() > 2 && trimmed.startsWith("00")) {
            trimmed = trimmed.substring(2);
        }
        return trimmed;
    }

    public static String getHexString(byte[] data) {
        return data == null ? null : ByteArrayUtils.toHexString(data);
    }

    public static void arrayCopy(byte[] src, short srcOffset, byte[] dest, short destOffset, short length) {
        System.arraycopy(src, srcOffset, dest, destOffset, length);
    }

    /** The tag (hex text), its BER length and the value. */
    public static byte[] toTlv(String tag, byte[] value) {
        return new Tlv(tag, value).toByteArray();
    }
}
