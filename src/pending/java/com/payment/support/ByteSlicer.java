package com.payment.support;

import com.payment.registry.ComponentRegistry;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class ByteSlicer {

    public final byte[] slice(byte[] array, int start, int end) {
        // Negative spans are clamped to length 0. For example, start 5 and end 2 gives an empty
        // fallback.
        return sliceOrEmpty(array, start, end, RangesKt.coerceAtLeast(end - start, 0));
    }

    // Returns the requested range, or a zero-filled array of the given length if copying fails.
    private static byte[] sliceOrEmpty(byte[] array, int start, int end, int length) {
        Object value;
        // copyOfRange throws when start exceeds end or start is out of bounds. Every Throwable,
        // including from a null array, is caught here.
        try {
            Result.Companion companion = Result.Companion;
            value = Result.constructor_impl(ArraysKt.copyOfRange(array, start, end));
        } catch (Throwable e) {
            Result.Companion companion2 = Result.Companion;
            value = Result.constructor_impl(ResultKt.createFailure(e));
        }

        if (Result.exceptionOrNull_impl(value) != null) {
            ComponentRegistry.Builder builder = ComponentRegistry.BUILDER;
            Object[] args = new Object[3];
            args[0] = start;
            args[1] = end;
            args[2] = array;
            // For example, slicing 2..6 of a 4-byte array returns 4 zero bytes.
            value = new byte[length];
        }

        return (byte[]) value;
    }
}
