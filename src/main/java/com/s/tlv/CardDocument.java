package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/**
 * The card's third party data (tag 9F6E): country code, unique identifier, then the device type
 * when the identifier's top bit is clear.
 */
public final class CardDocument extends TerminalProfile2 {
    public CardDocument(byte[] value) {
        super(0x9F6E, ByteArray.wrap(value), null);
    }

    /** The card is another device than a card: its device type is given and is not '30 30'. */
    public boolean isRestricted() {
        byte[] value = getValue().bytes();
        return value.length >= 6 && (value[2] & 0x80) == 0 && !(value[4] == 0x30 && value[5] == 0x30);
    }
}
