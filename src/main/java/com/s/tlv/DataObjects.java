package com.s.tlv;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

/** Builds the data objects the kernel sends. */
public final class DataObjects {
    private DataObjects() {
    }

    /** A new data object of the kernel for the tag: the reference control parameter and the UI request data are typed. */
    public static com.gardatia.kernel.TerminalProfile2 create(int tag) {
        if (tag == ReferenceControlParameter.TAG) {
            return new ReferenceControlParameter();
        }
        return tag == UiRequestData.TAG ? new UiRequestData() : com.gardatia.kernel.ProfileFactory.create(tag);
    }

    /** DOL data in a command template (tag 83). */
    public static byte[] wrap(byte[] dolData) {
        return new Tlv(EmvTag.COMMAND_TEMPLATE.getTag(), dolData).toByteArray();
    }
}
