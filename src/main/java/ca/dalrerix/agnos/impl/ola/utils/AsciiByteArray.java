/*
 * Wraps a byte array: getData hands out the stored array itself, while asBytes returns a fresh
 * copy, so changes to that copy never reach this object.
 */
package ca.dalrerix.agnos.impl.ola.utils;

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes;

import java.util.Arrays;

public final class AsciiByteArray implements AsBytes {

    private final byte[] data;

    public AsciiByteArray(byte... data) {
        // An array passed straight to the varargs constructor is stored as is, not copied.
        this.data = data;
    }

    public final byte[] getData() {
        return data;
    }

    @Override
    public byte[] asBytes() {
        return Arrays.copyOf(data, data.length);
    }
}
