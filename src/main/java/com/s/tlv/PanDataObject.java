/*
 * Wraps the card's tag 5A value as a kernel data object under a parent context, and hands out its
 * raw bytes.
 */
package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;
import com.sdk.kernel.Context2;

/** The card's application primary account number (tag 5A). */
public final class PanDataObject extends TerminalProfile2 {
    public static final int TAG = 0x5A;

    public PanDataObject(ByteArray value, Context2 parent) {
        super(TAG, value, parent);
    }

    /**
     * Returns the stored bytes as they are, with no digit decoding.
     */
    public byte[] getPan() {
        return getValue().bytes();
    }
}
