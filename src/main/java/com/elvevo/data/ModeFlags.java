package com.elvevo.data;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Terminal Type (9F35) as the ATM check reads it: unattended, operated by a financial institution. */
public class ModeFlags extends TerminalProfile2 {
    public ModeFlags(byte[] value) {
        super(0x9F35, ByteArray.wrap(value), null);
    }

    /** Unattended, online only. */
    public boolean hasPrimaryMode() {
        return firstByteIs(0x14);
    }

    /** Unattended, offline with online capability. */
    public boolean hasSecondaryMode() {
        return firstByteIs(0x15);
    }

    /** Unattended, offline only. */
    public boolean hasTertiaryMode() {
        return firstByteIs(0x16);
    }
}
