package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Kernel Configuration (DF811B). */
public class KernelConfiguration extends TerminalProfile2 {
    public KernelConfiguration(byte[] value) {
        super(0xDF811B, ByteArray.wrap(value), null);
    }

    /** Byte 1 bit 7 clear: EMV mode contactless transactions are supported. */
    public boolean enabled() {
        return !bit(0, 0x40);
    }
}
