/*
 * Exposes a fixed two-byte version value, {3, 16}, through the static getVersion method.
 */
package com.pelvinex.app.ttpkernel;

public class Version {
    // Counters driving the opaque branch check in getVersion.
    private static int initCounter = 0;
    private static int initState = 1;
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * getVersion returns this same array, so a caller that writes into it changes what later calls
     * return.
     */
    private static final byte[] version = {3, 16};

    static {
        initCounter = (initState + 71) % 128;
    }

    public static byte[] getVersion() {
        flowState = (flowCounter + 47) % 128;
        byte[] version = Version.version;
        flowCounter = (flowState + 47) % 128;
        if (flowCounter % 2 != 0) {
            throw null;
        }
        return version;
    }
}
