package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The card's application capabilities information (tag 9F5D). */
public final class ApplicationCapabilities extends TerminalProfile2 {
    public ApplicationCapabilities(byte[] value) {
        super(0x9F5D, ByteArray.wrap(value), null);
    }

    /** Byte 2, bit 1: the card supports CDA over TC, ARQC and AAC. */
    public boolean supportsCda() {
        return bit(1, 0x01);
    }
}
