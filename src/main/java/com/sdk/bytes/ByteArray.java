package com.sdk.bytes;

import com.sdk.encoding.Bytes;

/** Bytes of a card response as the kernel's parsers read them. */
public final class ByteArray extends Bytes {
    private ByteArray(byte[] data) {
        super(data);
    }

    /** Reads the array itself, without a copy. */
    public static ByteArray wrap(byte[] data) {
        return new ByteArray(data);
    }

    /** The number's bytes, most significant first, without leading zero bytes; e.g. 111 gives 6F. */
    public static ByteArray fromInt(int number) {
        return new ByteArray(Bytes.fromTag(number).bytes());
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public String toHexString() {
        return hexString();
    }
}
