package com.s.tlv;

import com.s.dt.ByteUtils;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/** Encoded data objects as sent to or received from the card. */
public final class DataObject {
    private final byte[] bytes;

    private DataObject(byte[] bytes) {
        this.bytes = bytes;
    }

    public static DataObject fromBytes(byte[] bytes) {
        return new DataObject(bytes != null ? bytes.clone() : new byte[0]);
    }

    public byte[] toBytes() {
        return bytes.clone();
    }

    /** The data objects, as BER-TLV. */
    public List<Tlv> parse() {
        return ByteUtils.parseTlvs(bytes);
    }
}
