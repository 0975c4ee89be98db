package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Cryptogram Information Data (9F27). */
public class Tag9F27 extends TerminalProfile2 {
    public Tag9F27(byte[] value) {
        super(0x9F27, ByteArray.wrap(value), null);
    }

    /** Bits 3 to 1 give a reason code (service not allowed, PIN try limit exceeded, issuer authentication failed). */
    public boolean indicatesError() {
        return bit(0, 0x07);
    }
}
