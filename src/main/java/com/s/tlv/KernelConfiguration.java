package com.s.tlv;

import com.s.kernel.ReaderOption;

/** The kernel configuration (tag DF811B). */
public final class KernelConfiguration extends ReaderOption {
    public static final int TAG = 0xDF811B;

    public KernelConfiguration(byte[] value) {
        super(TAG, value);
    }

    /** Bit 6: on device cardholder verification supported. */
    public boolean isOnDeviceCvmSupported() {
        return bit(0, 0x20);
    }
}
