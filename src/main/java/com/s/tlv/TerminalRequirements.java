package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/**
 * What the terminal offers besides contactless, coded as the terminal capabilities' first two
 * bytes: IC with contacts and magnetic stripe (byte 1 bits 6 and 7), PIN and signature (byte 2).
 */
public final class TerminalRequirements extends TerminalProfile2 {
    public TerminalRequirements(int tag, byte[] value) {
        super(tag, ByteArray.wrap(value), null);
    }

    public boolean requiresContactChip() {
        return bit(0, 0x20);
    }

    public boolean requiresMagStripe() {
        return bit(0, 0x40);
    }

    /** Plaintext or enciphered PIN, offline or online. */
    public boolean requiresPinEntry() {
        return bit(1, 0x80 | 0x40 | 0x10);
    }

    public boolean requiresSignature() {
        return bit(1, 0x20);
    }
}
