package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Certification Authority Public Key Index (8F). */
public class Tag8F extends TerminalProfile2 {
    public Tag8F(byte[] value) {
        super(0x8F, ByteArray.wrap(value), null);
    }
}
