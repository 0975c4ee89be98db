/*
 * Reads two flags from the profile's first byte; with an empty value both report false, since bit
 * checks the length first.
 */
package com.reader.data;

/** Application Interchange Profile (82). */
public final class ApplicationInterchangeProfile extends DataObject {
    public ApplicationInterchangeProfile(byte[] bytes) {
        super(0x82, bytes);
    }

    /** Byte 1 bit 5. */
    public boolean isCardholderVerificationSupported() {
        return bit(0, 0x10);
    }

    /** Byte 1 bit 2. */
    public boolean isOnDeviceCvmSupported() {
        return bit(0, 0x02);
    }
}
