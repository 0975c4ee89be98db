package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Terminal Verification Results (95): five bytes of flags, set as the kernel meets failures. */
public class VerificationResults extends TerminalProfile2 {
    public VerificationResults(byte[] value) {
        super(0x95, ByteArray.wrap(value), null);
    }

    /** Byte 1 bit 3: combined data authentication failed. */
    public void markAuthenticationFailed() {
        setBit(0, 0x04);
    }

    /** Byte 1 bit 6: ICC data missing. */
    public void markDataMissing() {
        setBit(0, 0x20);
    }

    /** Byte 4 bit 8: transaction exceeds floor limit. */
    public void markFloorLimitExceeded() {
        setBit(3, 0x80);
    }
}
