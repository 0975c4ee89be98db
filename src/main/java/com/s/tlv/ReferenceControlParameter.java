package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.sdk.bytes.ByteArray;

/** The reference control parameter of GENERATE AC (tag DF8114): the AC type in bits 8-7, CDA requested in bit 5. */
public final class ReferenceControlParameter extends TerminalProfile2 {
    public static final int TAG = 0xDF8114;

    public ReferenceControlParameter() {
        super(TAG, ByteArray.wrap(new byte[1]), null);
    }

    public byte acType() {
        return (byte) (getValue().bytes()[0] & 0xC0);
    }

    public void setAcType(byte acType) {
        byte[] value = getValue().bytes();
        value[0] = (byte) ((value[0] & 0x3F) | (acType & 0xC0));
    }

    public void setCdaRequested(boolean requested) {
        byte[] value = getValue().bytes();
        value[0] = (byte) (requested ? value[0] | 0x10 : value[0] & ~0x10);
    }
}
