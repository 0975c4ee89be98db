package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** CVM Capability - CVM Required (DF8118): the terminal capabilities' CVM byte above the CVM limit. */
public class CvmCapability extends TerminalProfile2 {
    public CvmCapability(byte[] value) {
        super(0xDF8118, ByteArray.wrap(value), null);
    }
}
