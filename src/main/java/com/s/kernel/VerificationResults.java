package com.s.kernel;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The terminal verification results (tag 95), five bytes that the steps set. */
public final class VerificationResults extends TerminalProfile2 {
    public VerificationResults() {
        super(0x95, ByteArray.wrap(new byte[5]), null);
    }

    /** Byte 1, bit 8: offline data authentication was not performed. */
    public void markAuthNotPerformed() {
        getValue().bytes()[0] |= (byte) 0x80;
    }

    /** Byte 1, bit 6: ICC data missing. */
    public void markAuthDataMissing() {
        getValue().bytes()[0] |= 0x20;
    }
}
