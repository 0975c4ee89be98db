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
        return is(0x14);
    }

    /** Unattended, offline with online capability. */
    public boolean hasSecondaryMode() {
        return is(0x15);
    }

    /** Unattended, offline only. */
    public boolean hasTertiaryMode() {
        return is(0x16);
    }

    private boolean is(int type) {
        return value().length() > 0 && (value().byteAt(0) & 0xFF) == type;
    }
}
