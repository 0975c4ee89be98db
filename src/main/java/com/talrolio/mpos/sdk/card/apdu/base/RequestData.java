package com.talrolio.mpos.sdk.card.apdu.base;

import com.support.data.ByteConvertible;

/**
 * Request data representing message which can be sent into card reader.
 */
public abstract class RequestData<Data> implements ByteConvertible {

    private final Data data;

    public RequestData(Data data) {
        this.data = data;
    }

    protected final Data getData() {
        return data;
    }

    @Override
    public String toHexString() {
        // Hex rendering goes through toByteArray, so subclasses only define the byte form.
        return Conversions.toHexString(this);
    }

    /**
     * Returns a cached value that is refreshed from the free memory amount only
     * once every 8473233 calls.
     */
    public static int nextMemoryValue() {
        // Calls 0, 8473233, 16946466 and so on re-read free memory; all other calls return the
        // cached value.
        int counter = RequestData.counter % 8473233;
        RequestData.counter++;
        if (counter != 0) {
            return cachedValue;
        }
        // freeMemory returns a long; the int cast keeps only its low 32 bits.
        return cachedValue = (int) Runtime.getRuntime()
                .freeMemory();
    }
    
    public static int counter;
    public static int cachedValue;
}
