package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Terminal Capabilities (9F33); byte 2 lists the CVMs that the terminal performs. */
public class TerminalCapabilities extends TerminalProfile2 {
    public TerminalCapabilities(byte[] value) {
        super(0x9F33, ByteArray.wrap(value), null);
    }

    /** Sets byte 2, the CVM capability. */
    public void set(byte cvmCapability) {
        value().bytes()[1] = cvmCapability;
    }
}
