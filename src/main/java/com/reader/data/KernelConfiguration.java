/*
 * Exposes one flag; an empty value reads as disabled because bit checks the length first.
 */
package com.reader.data;

/** Kernel Configuration (DF811B). */
public final class KernelConfiguration extends DataObject {
    public KernelConfiguration(byte[] bytes) {
        super(0xDF811B, bytes);
    }

    /** Byte 1 bit 6. */
    public boolean isOnDeviceCvmEnabled() {
        return bit(0, 0x20);
    }
}
