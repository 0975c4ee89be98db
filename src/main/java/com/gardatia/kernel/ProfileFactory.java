package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;
import com.sdk.kernel.Context2;

/** Makes the kernel's data objects. */
public final class ProfileFactory {
    private ProfileFactory() {
    }

    public static TerminalProfile2 create(int tag, byte[] value, Context2 parent) {
        return new TerminalProfile2(tag, ByteArray.wrap(value), parent);
    }

    public static TerminalProfile2 create(int tag, byte[] value) {
        return create(tag, value, null);
    }

    public static TerminalProfile2 fromBytes(int tag, byte[] value) {
        return create(tag, value);
    }
}
