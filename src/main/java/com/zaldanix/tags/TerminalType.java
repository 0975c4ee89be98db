package com.zaldanix.tags;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/**
 * Terminal Type (9F35): the operator (1 financial institution, 2 merchant, 3 cardholder) and the
 * environment (1 to 3 attended, 4 to 6 unattended: online only, offline with online capability,
 * offline only).
 */
public class TerminalType extends TerminalProfile2 {
    public TerminalType(byte[] value) {
        super(0x9F35, ByteArray.wrap(value), null);
    }

    private boolean is(int type) {
        return value().length() > 0 && (value().byteAt(0) & 0xFF) == type;
    }

    public boolean offlineOnlyFinancial() {
        return is(0x13);
    }

    public boolean offlineOnlyMerchant() {
        return is(0x23);
    }

    public boolean offlineOnlyUnattendedFinancial() {
        return is(0x16);
    }

    public boolean offlineOnlyUnattendedMerchant() {
        return is(0x26);
    }

    public boolean offlineOnlyCardholder() {
        return is(0x36);
    }

    public boolean onlineOnlyFinancial() {
        return is(0x11);
    }

    public boolean onlineOnlyMerchant() {
        return is(0x21);
    }

    public boolean onlineOnlyUnattendedFinancial() {
        return is(0x14);
    }

    public boolean onlineOnlyUnattendedMerchant() {
        return is(0x24);
    }

    public boolean onlineOnlyCardholder() {
        return is(0x34);
    }
}
