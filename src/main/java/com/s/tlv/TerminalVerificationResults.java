package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The terminal verification results (tag 95), with whether the amount exceeded the reader's CVM required limit. */
public final class TerminalVerificationResults extends TerminalProfile2 {
    private boolean cvmLimitExceeded;

    public TerminalVerificationResults() {
        super(0x95, ByteArray.wrap(new byte[5]), null);
    }

    public boolean isCvmLimitExceeded() {
        return cvmLimitExceeded;
    }

    public void setCvmLimitExceeded(boolean exceeded) {
        cvmLimitExceeded = exceeded;
    }
}
