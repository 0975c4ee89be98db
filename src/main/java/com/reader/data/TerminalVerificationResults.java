package com.reader.data;

/** Terminal Verification Results (95): five bytes of flags, set as the kernel meets failures. */
public final class TerminalVerificationResults extends DataObject {
    public TerminalVerificationResults() {
        super(0x95, new byte[5]);
    }

    /** Byte 1 bit 6. */
    public void setIccDataMissing() {
        setBit(0, 0x20);
    }

    /** Byte 3 bit 8. */
    public void setCardholderVerificationFailed() {
        setBit(2, 0x80);
    }

    /** Byte 3 bit 7. */
    public void setUnrecognisedCvm() {
        setBit(2, 0x40);
    }

    /** Byte 3 bit 3. */
    public void setOnlinePinEntered() {
        setBit(2, 0x04);
    }
}
