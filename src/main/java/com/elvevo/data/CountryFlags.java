package com.elvevo.data;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** Transaction Type (9C): the kind of transaction the usage checks restrict. */
public class CountryFlags extends TerminalProfile2 {
    public CountryFlags(byte[] value) {
        super(0x9C, ByteArray.wrap(value), null);
    }

    /** Cash. */
    public boolean hasPrimaryCountry() {
        return firstByteIs(0x01);
    }

    /** Cash disbursement. */
    public boolean hasSecondaryCountry() {
        return firstByteIs(0x17);
    }

    /** Purchase of goods or services. */
    public boolean hasPrimaryCode() {
        return firstByteIs(0x00);
    }

    /** Purchase with cashback. */
    public boolean hasSecondaryCode() {
        return firstByteIs(0x09);
    }
}
