package com.zaldanix.dynamicdata;

/** ICC dynamic data with the five further fields of the extended mode. */
public interface ExtendedDynamicData extends DynamicData {
    byte[] getFirstQuad();

    byte[] getSecondQuad();

    byte[] getFirstPair();

    byte[] getSecondPair();

    byte[] getThirdPair();
}
