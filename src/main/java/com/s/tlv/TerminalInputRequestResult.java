package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The terminal capabilities (tag 9F33), as the outcome reads them. */
public final class TerminalInputRequestResult extends TerminalProfile2 {
    public TerminalInputRequestResult(byte[] value) {
        super(0x9F33, ByteArray.wrap(value), null);
    }

    /** Byte 1, bit 6: IC with contacts. */
    public boolean isContactSupported() {
        return bit(0, 0x20);
    }
}
