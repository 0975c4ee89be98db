package com.s.tlv;

import com.gardatia.kernel.FlagSession;

/** The offline data authentication flag, as the GENERATE AC step reads it: supported when set. */
public final class FeatureSupport extends FlagSession {
    public FeatureSupport(int tag) {
        super(tag);
    }

    public boolean isSupported() {
        return isSet();
    }
}
