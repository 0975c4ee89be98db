package com.s.dt;

import com.s.dq.ByteArrayUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** BER-TLV reading: tags, lengths and values of the data objects that a card returns. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** A first tag byte whose low five bits are all set announces further tag bytes. */
    public static boolean isMultiByteTag(byte first) {
        return (first & 0x1F) == 0x1F;
    }

    /** Counts the tag bytes after the first: each with bit 8 set is followed by one more. */
    public static int countSubsequentTagBytes(byte[] bytes) {
        int count = 0;
        while (count < bytes.length) {
            count++;
            if ((bytes[count - 1] & 0x80) == 0) {
                break;
            }
        }
        return count;
    }

    public static void wipe(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /** The data objects at the top level of the bytes, in order. */
    public static List<Tlv> parseTlvs(byte[] bytes) {
        return parseTlvs(bytes, false, false);
    }

    /**
     * With recursive, the objects inside each constructed object follow it. With lenient, a
     * malformed tail ends the list instead of throwing.
     */
    public static List<Tlv> parseTlvs(byte[] bytes, boolean recursive, boolean lenient) {
        List<Tlv> result = new ArrayList<>();
        int index = 0;
        while (index < bytes.length) {
            // 00 and FF fill the space between data objects
            if (bytes[index] == 0x00 || bytes[index] == (byte) 0xFF) {
                index++;
                continue;
            }
            try {
                int tagEnd = index + 1;
                if (isMultiByteTag(bytes[index])) {
                    tagEnd += countSubsequentTagBytes(Arrays.copyOfRange(bytes, tagEnd, bytes.length));
                }
                String tag = ByteArrayUtils.toHexString(Arrays.copyOfRange(bytes, index, tagEnd));
                int lengthByte = bytes[tagEnd] & 0xFF;
                int valueStart = tagEnd + 1;
                int length = lengthByte;
                if (lengthByte > 0x80) {
                    int count = lengthByte & 0x7F;
                    length = 0;
                    for (int i = 0; i < count; i++) {
                        length = (length << 8) | (bytes[valueStart + i] & 0xFF);
                    }
                    valueStart += count;
                } else if (lengthByte == 0x80) {
                    throw new IllegalArgumentException("Indefinite length in tag " + tag);
                }
                int valueEnd = valueStart + length;
                if (valueEnd > bytes.length) {
                    throw new IllegalArgumentException("Value of tag " + tag + " runs past the data");
                }
                byte[] value = Arrays.copyOfRange(bytes, valueStart, valueEnd);
                result.add(new Tlv(tag, value, length, valueEnd));
                if (recursive && (bytes[index] & 0x20) != 0) {
                    result.addAll(parseTlvs(value, true, lenient));
                }
                index = valueEnd;
            } catch (RuntimeException e) {
                if (lenient) {
                    break;
                }
                throw e instanceof IllegalArgumentException ? e : new IllegalArgumentException("Malformed TLV data", e);
            }
        }
        return result;
    }

    /** The value of the first top-level object with the tag, or null. */
    public static byte[] extractValue(byte[] bytes, String tag) {
        for (Tlv tlv : parseTlvs(bytes)) {
            if (tlv.getTag().equalsIgnoreCase(tag)) {
                return tlv.getContent();
            }
        }
        return null;
    }

    /** The top-level objects whose tag is one of the tags, in data order. */
    public static List<Tlv> extractTlvs(byte[] bytes, String[] tags) {
        return select(parseTlvs(bytes), tags);
    }

    /** The value of the first object with the tag at any depth, or null. */
    public static byte[] findValue(byte[] bytes, String tag) {
        List<Tlv> found = findTlvs(bytes, new String[]{tag});
        return found.isEmpty() ? null : found.get(0).getContent();
    }

    /** The objects at any depth whose tag is one of the tags, in data order. */
    public static List<Tlv> findTlvs(byte[] bytes, String[] tags) {
        return select(parseTlvs(bytes, true, false), tags);
    }

    private static List<Tlv> select(List<Tlv> tlvs, String[] tags) {
        List<Tlv> result = new ArrayList<>();
        for (Tlv tlv : tlvs) {
            for (String tag : tags) {
                if (tlv.getTag().equalsIgnoreCase(tag)) {
                    result.add(tlv);
                    break;
                }
            }
        }
        return result;
    }
}
