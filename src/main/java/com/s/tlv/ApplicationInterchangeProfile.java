package com.s.tlv;

import com.s.kernel.InterchangeProfile;

/** The card's application interchange profile (tag 82), as the GENERATE AC step reads it. */
public final class ApplicationInterchangeProfile extends InterchangeProfile {
    public ApplicationInterchangeProfile(byte[] value) {
        super(value);
    }

    /** Byte 1, bit 2: on device cardholder verification is supported. */
    public boolean supportsOnDeviceCvm() {
        return bit(0, 0x02);
    }
}
