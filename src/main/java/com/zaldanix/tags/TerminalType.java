/*
 * Answers, for each operator and environment pair tested here, whether the first byte equals that
 * pair's code, with the operator in the high hex digit and the environment in the low one.
 */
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

    /**
     * Example: 0x13 reads as high digit 1, financial institution, and low digit 3, attended
     * offline only.
     */
    public boolean offlineOnlyFinancial() {
        return firstByteIs(0x13);
    }

    public boolean offlineOnlyMerchant() {
        return firstByteIs(0x23);
    }

    /**
     * 0x16 differs only in the low digit: 6 is the unattended offline-only environment.
     */
    public boolean offlineOnlyUnattendedFinancial() {
        return firstByteIs(0x16);
    }

    public boolean offlineOnlyUnattendedMerchant() {
        return firstByteIs(0x26);
    }

    public boolean offlineOnlyCardholder() {
        return firstByteIs(0x36);
    }

    public boolean onlineOnlyFinancial() {
        return firstByteIs(0x11);
    }

    public boolean onlineOnlyMerchant() {
        return firstByteIs(0x21);
    }

    public boolean onlineOnlyUnattendedFinancial() {
        return firstByteIs(0x14);
    }

    public boolean onlineOnlyUnattendedMerchant() {
        return firstByteIs(0x24);
    }

    public boolean onlineOnlyCardholder() {
        return firstByteIs(0x34);
    }
}
