package com.elvevo.data;

import com.zaldanix.tags.VerificationResults;

/** Terminal Verification Results (95) as the reader's date and version checks set them. */
public class ReaderAlerts extends VerificationResults {
    public ReaderAlerts(byte[] value) {
        super(value);
    }

    /** Byte 2 bit 6: application not yet effective. */
    public void onTerminalIdBelow() {
        setBit(1, 0x20);
    }

    /** Byte 2 bit 7: expired application. */
    public void onTerminalIdAbove() {
        setBit(1, 0x40);
    }

    /** Byte 2 bit 8: the card's and the terminal's application versions differ. */
    public void onKeyMismatch() {
        setBit(1, 0x80);
    }
}
