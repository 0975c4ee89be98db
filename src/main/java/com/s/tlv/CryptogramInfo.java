package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The cryptogram information data (tag 9F27): the cryptogram type in bits 8-7. */
public final class CryptogramInfo extends TerminalProfile2 {
    public CryptogramInfo(byte[] value) {
        super(0x9F27, ByteArray.wrap(value), null);
    }

    private int type() {
        byte[] value = getValue().bytes();
        return value.length > 0 ? value[0] & 0xC0 : 0;
    }

    /** A TC: approved offline. */
    public boolean isApproved() {
        return type() == 0x40;
    }

    /**
     * Whether the card answered with the AC type asked for (DF8114 bits 8-7) or a lower one: an
     * AAC for any request, an ARQC for an ARQC or a TC.
     */
    public boolean matchesRequested(byte acType) {
        int requested = acType & 0xC0;
        return type() == requested || type() == 0x00 || (requested == 0x40 && type() == 0x80);
    }

    /** An ARQC: the card asks to go online. */
    public boolean isOnlineRequest() {
        return type() == 0x80;
    }
}
