package com.sdk.encoding;

import java.io.ByteArrayOutputStream;

/** BER-TLV fields: tags of one or more bytes and lengths in short or long form. */
public final class TlvCodec {
    private TlvCodec() {
    }

    /** The tag field that starts at index: a first byte with its low five bits set is followed by more. */
    public static Bytes readTag(byte[] data, int index) {
        int end = index + 1;
        if ((data[index] & 0x1F) == 0x1F) {
            while (end < data.length && (data[end] & 0x80) != 0) {
                end++;
            }
            end++;
        }
        Bytes tag = Bytes.allocate(Math.min(end, data.length) - index);
        tag.copyFrom(0, data, index, tag.length());
        return tag;
    }

    /** Bytes the length field takes, from its first byte: 81 and 82 announce one and two more. */
    public static int lengthFieldSize(byte first) {
        return (first & 0x80) == 0 ? 1 : 1 + (first & 0x7F);
    }

    /** The value length that the length field at index gives. */
    public static long readLength(byte[] data, int index) {
        int first = data[index] & 0xFF;
        if ((first & 0x80) == 0) {
            return first;
        }
        long length = 0;
        for (int i = 1; i <= (first & 0x7F); i++) {
            length = (length << 8) | (data[index + i] & 0xFF);
        }
        return length;
    }

    /** The tag bytes read as one number, e.g. 9F 02 as 0x9F02. */
    public static int tagNumber(byte[] tag) {
        int number = 0;
        for (byte b : tag) {
            number = (number << 8) | (b & 0xFF);
        }
        return number;
    }

    /** A data object's bytes: tag, length in short or long form, value. */
    public static byte[] encode(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(minimalBytes(tag));
        if (value.length < 0x80) {
            out.write(value.length);
        } else {
            byte[] length = minimalBytes(value.length);
            out.write(0x80 | length.length);
            out.writeBytes(length);
        }
        out.writeBytes(value);
        return out.toByteArray();
    }

    static byte[] minimalBytes(int number) {
        int count = 1;
        while (count < 4 && (number >>> (8 * count)) != 0) {
            count++;
        }
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) (number >>> (8 * (count - 1 - i)));
        }
        return bytes;
    }
}
