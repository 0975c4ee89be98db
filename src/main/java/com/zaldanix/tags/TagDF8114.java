package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The card data error flags the kernel keeps for the card's responses (DF8114). */
public class TagDF8114 extends TerminalProfile2 {
    public TagDF8114(byte[] value) {
        super(0xDF8114, ByteArray.wrap(value), null);
    }

    /** Byte 1 bit 8: an error is indicated. */
    public boolean isErrorIndicated() {
        return bit(0, 0x80);
    }

    /** Byte 1 bit 7: the card returned data in error. */
    public boolean hasCardDataError() {
        return bit(0, 0x40);
    }
}
