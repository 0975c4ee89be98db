package com.zaldanix.dynamicdata;

import com.zaldanix.reference.ReferenceTags;

/** ICC dynamic data with the five further fields of the extended mode. */
public interface ExtendedDynamicData extends DynamicData, ReferenceTags {
    byte[] getFirstQuad();

    byte[] getSecondQuad();

    byte[] getFirstPair();

    byte[] getSecondPair();

    byte[] getThirdPair();

    /** The five fields, in order, are the reference values of DF8301 to DF8305. */
    @Override
    default byte[] valueDF8301() {
        return getFirstQuad();
    }

    @Override
    default byte[] valueDF8302() {
        return getSecondQuad();
    }

    @Override
    default byte[] valueDF8303() {
        return getFirstPair();
    }

    @Override
    default byte[] valueDF8304() {
        return getSecondPair();
    }

    @Override
    default byte[] valueDF8305() {
        return getThirdPair();
    }
}
