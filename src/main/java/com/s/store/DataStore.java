package com.s.store;

import com.gardatia.kernel.ProfileFactory;
import com.s.tlv.DataObject;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.Collection;

/** A store of data objects by tag, as the command handlers name it. */
public class DataStore extends TagStore {
    /** Puts each data object that the encoded objects hold, by its tag. */
    public void putAll(Collection<DataObject> objects) {
        for (DataObject object : objects) {
            for (Tlv tlv : object.parse()) {
                put(ProfileFactory.create(Integer.parseInt(tlv.getTag(), 16), tlv.getContent() != null ? tlv.getContent() : new byte[0]));
            }
        }
    }
}
