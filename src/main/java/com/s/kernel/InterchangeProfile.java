package com.s.kernel;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The card's application interchange profile (tag 82). */
public class InterchangeProfile extends TerminalProfile2 {
    public InterchangeProfile(byte[] value) {
        super(0x82, ByteArray.wrap(value), null);
    }

    /** Byte 1, bit 1: the card supports combined data authentication. */
    public boolean isSupported() {
        byte[] value = getValue().bytes();
        return value.length > 0 && (value[0] & 0x01) != 0;
    }
}
