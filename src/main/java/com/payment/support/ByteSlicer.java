/*
 * Copies a sub-range of a byte array and turns any copy failure into a zero-filled array instead
 * of an exception.
 */
package com.payment.support;

import com.payment.registry.ComponentRegistry;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class ByteSlicer {

    public final byte[] slice(byte[] array, int start, int end) {
        // The length max(end - start, 0) is used only for the fallback. Slicing a 4-byte array
        // from 2 to 6 fails and gives 4 zero bytes, and start 5 with end 3 gives an empty array.
        return sliceOrEmpty(array, start, end, RangesKt.coerceAtLeast(end - start, 0));
    }

    // Returns the requested range, or a zero-filled array of the given length if copying fails.
    private static byte[] sliceOrEmpty(byte[] array, int start, int end, int length) {
        Object value;
        Throwable failure = null;
        try {
            value = ArraysKt.copyOfRange(array, start, end);
        } catch (Throwable e) {
            failure = e;
            value = null;
        }
        if (failure != null) {
            ComponentRegistry.Builder builder = ComponentRegistry.BUILDER;
            Object[] args = new Object[3];
            args[0] = start;
            args[1] = end;
            args[2] = array;
            value = new byte[length];
        }

        return (byte[]) value;
    }
}
