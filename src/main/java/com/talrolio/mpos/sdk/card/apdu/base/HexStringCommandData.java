package com.talrolio.mpos.sdk.card.apdu.base;

import android.os.SystemClock;

import com.support.util.HexUtils;

/**
 * Request data representing message which can be send into card reader, for
 * testing and debugging or just when any of HexStringCommandData already
 * converted into correct format.
 */
public class HexStringCommandData extends RequestData<String> {
    public static int cachedValue;
    public static int counter;

    public HexStringCommandData(String data) {
        super(data);
    }

    @Override
    public byte[] toByteArray() {
        // Data must be a hex string, for example "00A4" becomes two bytes.
        return HexUtils.hexToBytes(getData());
    }

    /**
     * Returns a cached value that is refreshed from the uptime clock only once
     * every 5571544 calls.
     */
    public static int nextValue() {
        // Calls 0, 5571544, 11143088 and so on refresh from the clock; every other call returns
        // the cached value.
        int counter = HexStringCommandData.counter % 5571544;
        HexStringCommandData.counter++;
        if (counter != 0) {
            return cachedValue;
        }
        // Uptime is a long in milliseconds; the int cast keeps only its low 32 bits.
        return cachedValue = (int) SystemClock.uptimeMillis();
    }
}
