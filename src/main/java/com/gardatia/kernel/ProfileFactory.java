package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;
import com.sdk.kernel.Context2;

/** Makes the kernel's data objects. */
public final class ProfileFactory {
    private ProfileFactory() {
    }

    /** The account number (tag 5A) is a {@link com.s.tlv.PanDataObject}. */
    public static TerminalProfile2 create(int tag, byte[] value, Context2 parent) {
        if (tag == com.s.tlv.PanDataObject.TAG) {
            return new com.s.tlv.PanDataObject(ByteArray.wrap(value), parent);
        }
        return new TerminalProfile2(tag, ByteArray.wrap(value), parent);
    }

    public static TerminalProfile2 create(int tag, byte[] value) {
        return create(tag, value, null);
    }

    public static TerminalProfile2 create(int tag, com.s.data.TagValue value) {
        return create(tag, value.bytes());
    }

    public static TerminalProfile2 createWithValue(int tag, byte[] value) {
        return create(tag, value, null);
    }

    /** The kernel's own data object for the tag, empty: the offline authentication flag is a {@link com.s.tlv.FeatureSupport}. */
    public static TerminalProfile2 create(int tag) {
        return tag == OFFLINE_AUTH_FLAG ? new com.s.tlv.FeatureSupport(tag) : create(tag, new byte[0]);
    }

    private static final int OFFLINE_AUTH_FLAG = -16777197;

    public static TerminalProfile2 fromBytes(int tag, byte[] value) {
        return create(tag, value);
    }
}
