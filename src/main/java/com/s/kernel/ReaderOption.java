package com.s.kernel;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** A reader configuration switch: on when its first byte is not zero. */
public class ReaderOption extends TerminalProfile2 {
    public ReaderOption(int tag, byte[] value) {
        super(tag, ByteArray.wrap(value), null);
    }

    public boolean isEnabled() {
        byte[] value = getValue().bytes();
        return value.length > 0 && value[0] != 0;
    }
}
