package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.s.outcome.UiMessage;
import com.sdk.bytes.ByteArray;

/**
 * The phone message table (tag DF8131): entries of eight bytes, the POS cardholder interaction
 * mask (3), the value it must give (3), the message and the status.
 */
public final class PhoneMessageTable extends TerminalProfile2 {
    public PhoneMessageTable(byte[] value) {
        super(0xDF8131, ByteArray.wrap(value), null);
    }

    /** The message of the first entry the interaction information matches, or null. */
    public UiMessage find(byte[] interaction) {
        byte[] table = getValue().bytes();
        for (int entry = 0; entry + 8 <= table.length; entry += 8) {
            boolean matches = true;
            for (int i = 0; i < 3; i++) {
                byte actual = i < interaction.length ? interaction[i] : 0;
                if ((actual & table[entry + i]) != table[entry + 3 + i]) {
                    matches = false;
                }
            }
            if (matches) {
                return UiMessage.of(table[entry + 6]);
            }
        }
        return null;
    }
}
