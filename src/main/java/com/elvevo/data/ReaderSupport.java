package com.elvevo.data;

import com.zaldanix.tags.KernelConfiguration;

/** Kernel Configuration (DF811B) as the reader's mag-stripe handler reads it. */
public class ReaderSupport extends KernelConfiguration {
    public ReaderSupport(byte[] value) {
        super(value);
    }

    /** Byte 1 bit 8 clear: mag-stripe mode contactless transactions are supported. */
    public boolean supportsMagstripe() {
        return !bit(0, 0x80);
    }
}
