package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;

/** A kernel flag kept as a data object: one byte, 1 when set. */
public class FlagSession extends TerminalProfile2 {
    public FlagSession(int tag) {
        super(tag, ByteArray.wrap(new byte[1]), null);
    }

    public void set(boolean on) {
        getValue().bytes()[0] = (byte) (on ? 1 : 0);
    }

    public boolean isSet() {
        return getValue().bytes()[0] != 0;
    }
}
