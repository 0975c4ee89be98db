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

    /** An ARQC: the card asks to go online. */
    public boolean isOnlineRequest() {
        return type() == 0x80;
    }
}
