package com.zaldanix.tags;

/** Terminal Verification Results (95) as the response handlers read them. */
public class Tag95 extends VerificationResults {
    public Tag95(byte[] value) {
        super(value);
    }

    /** Byte 5 bits 2-1 are 10: relay resistance was performed, so the signed data carries its five fields. */
    public boolean isExtendedMode() {
        return value().length() > 4 && (value().byteAt(4) & 0x03) == 0x02;
    }

    /** Byte 1 bit 3: combined data authentication failed. */
    public boolean hasIndicator() {
        return bit(0, 0x04);
    }
}
