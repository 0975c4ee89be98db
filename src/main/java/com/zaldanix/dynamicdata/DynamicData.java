package com.zaldanix.dynamicdata;

/** The ICC dynamic data recovered from signed dynamic application data. */
public interface DynamicData {
    byte[] getPayload();

    byte getFlags();

    byte[] getSerial();

    byte[] getTail();
}
