package com.s.tlv;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/** Builds the data objects the kernel sends. */
public final class DataObjects {
    private DataObjects() {
    }

    /** DOL data in a command template (tag 83). */
    public static byte[] wrap(byte[] dolData) {
        return new Tlv(EmvTag.COMMAND_TEMPLATE.getTag(), dolData).toByteArray();
    }
}
