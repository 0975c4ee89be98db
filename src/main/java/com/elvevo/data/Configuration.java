package com.elvevo.data;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Additional Terminal Capabilities (9F40). */
public class Configuration extends TerminalProfile2 {
    public Configuration(byte[] value) {
        super(0x9F40, ByteArray.wrap(value), null);
    }

    /** Byte 1 bit 8: the terminal can dispense cash. */
    public boolean isEnabled() {
        return bit(0, 0x80);
    }
}
