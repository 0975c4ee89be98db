package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;
import com.sdk.kernel.Context2;

/** Makes the kernel's data objects. */
public final class ProfileFactory {
    private ProfileFactory() {
    }

    /** The account number (5A), cryptogram information (9F27) and transaction counter (9F36) are typed. */
    public static TerminalProfile2 create(int tag, byte[] value, Context2 parent) {
        if (tag == com.s.tlv.PanDataObject.TAG) {
            return new com.s.tlv.PanDataObject(ByteArray.wrap(value), parent);
        }
        if (tag == 0x9F27) {
            return new com.s.tlv.CryptogramInfo(value);
        }
        if (tag == com.s.tlv.ApplicationTransactionCounter.TAG) {
            return new com.s.tlv.ApplicationTransactionCounter(value);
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
