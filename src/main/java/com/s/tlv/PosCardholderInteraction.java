package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The POS cardholder interaction information (tag DF4B) a mobile device returns. */
public final class PosCardholderInteraction extends TerminalProfile2 {
    public PosCardholderInteraction(byte[] value) {
        super(0xDF4B, ByteArray.wrap(value), null);
    }

    /** The device asks the cardholder to act on it: a bit of the mask 00030F is set. */
    public boolean isActionRequired() {
        byte[] value = getValue().bytes();
        return value.length >= 3 && ((value[1] & 0x03) != 0 || (value[2] & 0x0F) != 0);
    }
}
