package com.s.kernel;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The terminal's capabilities (tag 9F33). */
public final class TerminalCapabilities extends TerminalProfile2 {
    public TerminalCapabilities(byte[] value) {
        super(0x9F33, ByteArray.wrap(value), null);
    }

    /** Byte 3, bit 4: the terminal supports combined data authentication. */
    public boolean isSupported() {
        byte[] value = getValue().bytes();
        return value.length > 2 && (value[2] & 0x08) != 0;
    }
}
