package com.elvevo.data;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Application Usage Control (9F07): where and for what the card may be used. */
public class TransactionPolicies extends TerminalProfile2 {
    public TransactionPolicies(byte[] value) {
        super(0x9F07, ByteArray.wrap(value), null);
    }

    /** Byte 1 bit 8: valid for domestic cash transactions. */
    public boolean allowsCountryWhenCapable() {
        return bit(0, 0x80);
    }

    /** Byte 1 bit 7: valid for international cash transactions. */
    public boolean allowsCountry() {
        return bit(0, 0x40);
    }

    /** Byte 1 bit 6: valid for domestic goods. */
    public boolean allowsPrimaryCodeWhenCapable() {
        return bit(0, 0x20);
    }

    /** Byte 1 bit 5: valid for international goods. */
    public boolean allowsPrimaryCode() {
        return bit(0, 0x10);
    }

    /** Byte 1 bit 4: valid for domestic services. */
    public boolean allowsSecondaryCodeWhenCapable() {
        return bit(0, 0x08);
    }

    /** Byte 1 bit 3: valid for international services. */
    public boolean allowsSecondaryCode() {
        return bit(0, 0x04);
    }

    /** Byte 1 bit 2: valid at ATMs. */
    public boolean allowsSupportedMode() {
        return bit(0, 0x02);
    }

    /** Byte 1 bit 1: valid at terminals other than ATMs. */
    public boolean allowsDefaultMode() {
        return bit(0, 0x01);
    }

    /** Byte 2 bit 8: domestic cashback allowed. */
    public boolean allowsKeyWhenCapable() {
        return bit(1, 0x80);
    }

    /** Byte 2 bit 7: international cashback allowed. */
    public boolean allowsKey() {
        return bit(1, 0x40);
    }
}
