package com.gardatia.kernel;

import com.sdk.bytes.ByteArray;

/** CVM Capability - No CVM Required (DF8119): the terminal capabilities' CVM byte at or below the CVM limit. */
public class InPersonSession extends TerminalProfile2 {
    public InPersonSession(byte[] value) {
        super(0xDF8119, ByteArray.wrap(value), null);
    }
}
